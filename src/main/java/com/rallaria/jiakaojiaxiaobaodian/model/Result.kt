package com.rallaria.jiakaojiaxiaobaodian.model

/**
 * The result of the province list call (ApiService.getProvince, ProvinceEntity.result); nothing
 * reads its fields.
 */
class Result
