/*
 * The code and msg fields shared by every response entity here; Gson reads them from each reply.
 */
package com.miritra.shophome.network.entity;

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
