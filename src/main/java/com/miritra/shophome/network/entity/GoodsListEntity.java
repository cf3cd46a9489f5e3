/*
 * A goods list response. The body object wraps a list of GoodsBean and is shared by the goods list
 * and home recommendation queries.
 */
package com.miritra.shophome.network.entity;

import java.util.List;

public class GoodsListEntity extends BaseEntity {
    private GoodsListBean body;

    public GoodsListBean getBody() {
        return body;
    }

    public static class GoodsListBean {
        private List<GoodsBean> list;

        public List<GoodsBean> getList() {
            return list;
        }
    }
}
