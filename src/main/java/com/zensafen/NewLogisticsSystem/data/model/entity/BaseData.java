/*
 * Declares an empty base type with no fields or methods, which DeliveryStatisticsEntity extends.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

public class BaseData {}
