/*
 * One goods item with an id and a name. The id is passed between screens, and the name is what
 * list rows show through toString().
 */
package com.miritra.shophome.network.entity;

public class GoodsBean {
    private int id;
    private String goodsName;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    @Override
    public String toString() {
        return goodsName;
    }
}
