/*
 * A detail response whose body is a single GoodsBean, the same type used for list rows.
 */
package com.miritra.shophome.network.entity;

public class GoodsEntity extends BaseEntity {
    private GoodsBean body;

    public GoodsBean getBody() {
        return body;
    }
}
