package com.zensafen.NewLogisticsSystem.common.entity;

//stub
public class EntityStubOne {
}
