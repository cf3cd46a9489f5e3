/*
 * Inherits everything from BaseEntity and adds nothing, so only the base fields are available.
 */
package com.miritra.shophome.network.entity;

public class MyMenusEntity extends BaseEntity {
}
