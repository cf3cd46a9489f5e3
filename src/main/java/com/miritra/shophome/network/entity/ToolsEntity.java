/*
 * Extends BaseEntity without adding anything; only the inherited reply fields are readable.
 */
package com.miritra.shophome.network.entity;

public class ToolsEntity extends BaseEntity {
}
