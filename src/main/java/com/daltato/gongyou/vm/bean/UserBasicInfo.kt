/*
 * Holds one user's profile, location, identity-card, role and account-status values as a single
 * record, and implementing Serializable lets the whole record be passed through Java
 * serialization. Its fields are read-only except the two authentication flags.
 */
package com.daltato.gongyou.vm.bean

import java.io.Serializable

/**
 * Only mobile may be null. The data-class equals and hashCode cover all fields, so reassigning
 * isAuthCompany or isRealAuth changes both.
 */
data class UserBasicInfo(
    val id: Long,
    val addressDetail: String,
    val userName: String,
    val avatar: String,
    val area: String,
    val areaCode: String,
    val city: String,
    val cityCode: String,
    val province: String,
    val provinceCode: String,
    val mobile: String?,
    val year: Int,
    val month: Int,
    val lat: String,
    val lon: String,
    val age: Int,
    val sex: Int,
    val idcardBackUrl: String,
    val idcardFrontUrl: String,
    val idcardNumber: String,
    val userRoleType: Int,
    var isAuthCompany: Int,
    var isRealAuth: Int,
    val realAuthTime: String,
    val lastLoginTime: String,
    val jobSeekStatus: Int,
    val roleType: Int,
    val sourceType: Int,
    val telephoneAssistStatus: Int,
    val unionId: String,
    val defaultProjectId: Long
):Serializable
