/*
 * Pretty-prints a JSON string by scanning it one character at a time and adding line breaks and
 * tab indentation around braces, brackets and commas. It does not parse or validate the input, so
 * the depth simply rises and falls with each opening and closing character.
 */
package com.elvera.monitor.utils;

public class JsonUtils {
    public static String stringToJSON(String json) {
        int i=0;
        char c=' ';
        int leave=0;
        StringBuffer jsonForMatStr = new StringBuffer();
        int length=json.length();
        // Example: {"a":1,"b":[]} becomes {, then a newline, a tab and "a": 1, then a comma, a
        // newline, a tab and "b": [], then a newline and }. The empty array stays on one line
        // because '[' looks at the next character and ']' looks at the previous one.
        for (i = 0; i < length; i++) {
            char last=c;
            c = json.charAt(i);
            if (c == '{') {
                leave++;
                jsonForMatStr.append(c+"\n");
                jsonForMatStr.append(getSpaceOrTab(leave));
            } else if (c == '}') {
                leave--;
                jsonForMatStr.append("\n");
                jsonForMatStr.append(getSpaceOrTab(leave));
                jsonForMatStr.append(c);
            } else if (c == ',') {
                jsonForMatStr.append(c+"\n");
                jsonForMatStr.append(getSpaceOrTab(leave));
            } else if (c == ':') {
                jsonForMatStr.append(c+" ");
            } else if (c == '[') {
                leave++;
                char next=i+1<length?json.charAt(i+1):'\0';
                if(next==']'){
                    jsonForMatStr.append(c);
                }else {
                    jsonForMatStr.append(c+"\n");
                    jsonForMatStr.append(getSpaceOrTab(leave));
                }
            } else if (c == ']') {
                leave--;
                if(last=='['){
                    jsonForMatStr.append(c);
                }else{
                    jsonForMatStr.append("\n"+getSpaceOrTab(leave)+c);
                }
            } else {
                jsonForMatStr.append(c);
            }
        }

        return jsonForMatStr.toString();

    }
    /**
     * Returns one tab per nesting level, and an empty string for a level of zero or below.
     */
    private static String  getSpaceOrTab(int leave){
        StringBuffer levelStr=new StringBuffer();
        for(int levelI = 0 ;levelI<leave ; levelI++ ){
            levelStr.append('\t');
        }
        return levelStr.toString();
    }
}
