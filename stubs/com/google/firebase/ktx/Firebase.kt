/*
 * Stand-in for Firebase's Kotlin extensions (not served at the version of firebase-common that
 * the app uses): the receiver of the products' `Firebase.x` accessors.
 */
package com.google.firebase.ktx

object Firebase
