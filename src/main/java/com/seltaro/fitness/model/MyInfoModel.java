/*
 * Holds three strings, key, show and name, supplied through the constructor in that order and read
 * or replaced through getters and setters. Show is a string, not a flag, so callers must compare
 * its text.
 */
package com.seltaro.fitness.model;

public class MyInfoModel {
    private String Key;

    public MyInfoModel(String key, String show, String name) {
        Key = key;
        Show = show;
        Name = name;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getShow() {
        return Show;
    }

    public void setShow(String show) {
        Show = show;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    private String Show;
    private String Name;
}
