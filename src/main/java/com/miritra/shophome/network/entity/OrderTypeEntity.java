/*
 * Adds nothing to BaseEntity, so only the inherited reply fields, such as the code, can be read.
 */
package com.miritra.shophome.network.entity;

public class OrderTypeEntity extends BaseEntity {
}
