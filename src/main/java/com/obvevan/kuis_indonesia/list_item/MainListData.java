/*
 * Holds one entry of a list as plain mutable properties, each read and written only through a
 * getter and setter pair that does no checking. The Children list lets an entry hold further
 * entries of the same type, so entries can form a tree of any depth. Every field is a boxed type
 * or a reference, so each stays null until its setter is called.
 */
package com.obvevan.kuis_indonesia.list_item;

import java.util.List;

public class MainListData {

    private Integer Id;
    private String Title;
    private Integer Stars;
    private String Info;
    /**
     * Boxed, so reading it into an int while unset throws a NullPointerException.
     */
    private Integer Color;
    private String Name;
    private String Image;
    private String Type;
    private String Link;
    private String Path;
    /**
     * getChildren hands back this same list object, so changes made through it show up in this
     * entry.
     */
    private List<MainListData> Children;
    private String Tags;

    public List<MainListData> getChildren() {
        return Children;
    }

    public Integer getColor() {
        return Color;
    }

    public Integer getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public String getInfo() {
        return Info;
    }

    public String getLink() {
        return Link;
    }

    public String getName() {
        return Name;
    }

    public String getPath() {
        return Path;
    }

    public Integer getStars() {
        return Stars;
    }

    public String getTags() {
        return Tags;
    }

    public String getTitle() {
        return Title;
    }

    public String getType() {
        return Type;
    }

    public void setChildren(List<MainListData> children) {
        Children = children;
    }

    public void setColor(Integer color) {
        Color = color;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setStars(Integer stars) {
        Stars = stars;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(String type) {
        Type = type;
    }
}
