/*
 * A BaseEntity subclass with no members, so replies read into it expose only the base fields.
 */
package com.miritra.shophome.network.entity;

public class StringEntity extends BaseEntity {
}
