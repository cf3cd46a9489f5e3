package com.miritra.shophome.network.entity;

/**
 * Adds no fields to BaseEntity, so only code and msg are read.
 */
public class CourseDetailEntity extends BaseEntity {
}
