package com.miritra.shophome.network.entity;

/**
 * Adds nothing to BaseEntity, so only code and msg are kept.
 */
public class GoodsCommentEntity extends BaseEntity {
}
