package com.miritra.shophome.network.entity;

/** The fields that every reply carries. */
public class BaseEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
