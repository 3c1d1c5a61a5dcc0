/*
 * Plain data holder for one voice file record: nine fields, each with a getter and setter, plus a
 * toString that prints them all. The setters store values as given, with no checks, so null
 * strings and any int are accepted. Nothing here loads or saves the record; other code fills and
 * reads it.
 */
package com.example.newenergy.labage.bean;

/*
* 声音文件对象
* */
public class VoiceBean {

    /**
     * Int fields stay 0 and String fields stay null until a setter assigns them.
     */
    private int voice_id;
    private int eid;
    private String created_at;
    private String updated_at;
    private String url;
    private int orgid;
    private String voice_name;
    private int clue_id;
    /**
     * Run time is kept as a String, so whatever format it arrives in is stored unchanged and never
     * parsed here.
     */
    private String run_time;

    public int getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(int voice_id) {
        this.voice_id = voice_id;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOrgid() {
        return orgid;
    }

    public void setOrgid(int orgid) {
        this.orgid = orgid;
    }

    public String getVoice_name() {
        return voice_name;
    }

    public void setVoice_name(String voice_name) {
        this.voice_name = voice_name;
    }

    public int getClue_id() {
        return clue_id;
    }

    public void setClue_id(int clue_id) {
        this.clue_id = clue_id;
    }

    public String getRun_time() {
        return run_time;
    }

    public void setRun_time(String run_time) {
        this.run_time = run_time;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not; a null String prints as
        // 'null' inside the quotes.
        return "VoiceBean{" +
                "voice_id=" + voice_id +
                ", eid=" + eid +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", url='" + url + '\'' +
                ", orgid=" + orgid +
                ", voice_name='" + voice_name + '\'' +
                ", clue_id=" + clue_id +
                ", run_time='" + run_time + '\'' +
                '}';
    }
}
