package com.example.newenergy.labage.bean;

public class SurveyFormBean {

    public static class EvaluationBean {
        private String project_name;
        private int score;

        public String getProject_name() { return project_name; }
        public int getScore() { return score; }
    }
}
