/*
 * Declares no fields of its own, so a reply read into it carries only what BaseEntity holds.
 */
package com.miritra.shophome.network.entity;

public class IdentityEntity extends BaseEntity {
}
