/*
 * No members beyond BaseEntity's; it only gives these replies a type of their own.
 */
package com.miritra.shophome.network.entity;

public class NoticeEntity extends BaseEntity {
}
