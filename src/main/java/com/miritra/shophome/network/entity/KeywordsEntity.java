/*
 * Adds no members to BaseEntity; a reply typed as it exposes only the inherited fields.
 */
package com.miritra.shophome.network.entity;

public class KeywordsEntity extends BaseEntity {
}
