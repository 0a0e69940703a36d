/*
 * Plain data holder for one list entry, filled by the JSON parser through its setters and read
 * through its getters. Every field is a string as the server sends it, time included, and nothing
 * is checked or converted.
 */
package com.belvolio.sunvillage.beans;

/**
 * One entry of the news, question and work lists. id and sourcetype open the entry's page.
 */
public class News {

    /**
     * Any field missing from the reply stays null, so a reader checks it before use.
     */
    private String id;
    private String sourcetype;
    private String title;
    private String publisher;
    private String time;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
