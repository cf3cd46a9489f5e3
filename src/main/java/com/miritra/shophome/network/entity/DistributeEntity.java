package com.miritra.shophome.network.entity;

/**
 * Adds nothing to BaseEntity; a reply yields only code and msg.
 */
public class DistributeEntity extends BaseEntity {
}
