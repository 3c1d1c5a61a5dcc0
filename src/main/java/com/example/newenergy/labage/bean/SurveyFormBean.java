/*
 * Read-only form record: contact details, profile text, two year values held as strings, a tag
 * list, free content and a list of scored evaluation items. Nothing in the class assigns the
 * fields, so every getter returns null until they are filled from outside.
 */
package com.example.newenergy.labage.bean;

import java.util.List;

public class SurveyFormBean {
    private String name;
    private String mobile;
    private String email;
    private String intro;
    private String avatar;
    /**
     * Both year values are strings, not numbers, unlike the int score in each evaluation entry.
     */
    private String sale_year;
    private String work_year;
    /**
     * The getters return the list objects themselves, not copies, so a caller that changes a
     * returned list changes this bean.
     */
    private List<String> tags;
    private String content;
    private List<EvaluationBean> evaluation;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getIntro() {
        return intro;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSale_year() {
        return sale_year;
    }

    public String getWork_year() {
        return work_year;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getContent() {
        return content;
    }

    public List<EvaluationBean> getEvaluation() {
        return evaluation;
    }

    /**
     * One evaluation entry: a project id and name with an integer score; it is static, so it can
     * exist without an outer SurveyFormBean.
     */
    public static class EvaluationBean {
        private int project_id;
        private String project_name;
        private int score;

        public int getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public int getScore() {
            return score;
        }
    }
}
