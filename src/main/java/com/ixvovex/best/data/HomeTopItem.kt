/*
 * Declares no members, so instances differ only by identity and type.
 */
package com.ixvovex.best.data

class HomeTopItem
