/*
 * An empty subclass of BaseEntity: replies read into it keep only the inherited fields.
 */
package com.miritra.shophome.network.entity;

public class MessageEntity extends BaseEntity {
}
