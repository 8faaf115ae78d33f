/*
 * Represents a successful login as a LoginStatus subclass wrapping a User from the entity package.
 */
package com.zx.station.entity

import entity.User

data class LoginSuccess(val user: User) : LoginStatus()
