/*
 * Each constructor fills a different subset of the tile's fields, and the rest keep Java defaults:
 * 0 for Img, Num and OrderModule, null for the texts, which the getters return as an empty string.
 * For example, new WorkBeanchBean("id", "Name") gives getTitle() "Name", getTitleid() "id",
 * getTitle2() "" and getImg() 0.
 */
package com.lanmemex.power_lms.common_module.business.home_page.bean;

/**
 * One tile of a grid (work bench, tools, pictures, choices): a picture, a title, an id or second
 * text and the count shown on it.
 */
public class WorkBeanchBean {
    private int Img;
    private String Title;
    private String Titleid;
    private String Title2;
    private int Num;
    private int OrderModule;

    public WorkBeanchBean() {
    }

    public WorkBeanchBean(String Title) {
        this.Title = Title;
    }

    public WorkBeanchBean(String Titleid, String Title) {
        this.Titleid = Titleid;
        this.Title = Title;
    }

    /**
     * Order is id, then second text, then title; all three are strings, so swapping them compiles
     * but shows the wrong text on the tile.
     */
    public WorkBeanchBean(String Titleid, String Title2, String Title) {
        this.Titleid = Titleid;
        this.Title2 = Title2;
        this.Title = Title;
    }

    public WorkBeanchBean(int Img, String Title) {
        this.Img = Img;
        this.Title = Title;
    }

    public WorkBeanchBean(int Img, String Title, int Num, int OrderModule) {
        this.Img = Img;
        this.Title = Title;
        this.Num = Num;
        this.OrderModule = OrderModule;
    }

    public int getImg() {
        return Img;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitleid() {
        return Titleid == null ? "" : Titleid;
    }

    public void setTitleid(String Titleid) {
        this.Titleid = Titleid;
    }

    public String getTitle2() {
        return Title2 == null ? "" : Title2;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int Num) {
        this.Num = Num;
    }

    public int getOrderModule() {
        return OrderModule;
    }
}
