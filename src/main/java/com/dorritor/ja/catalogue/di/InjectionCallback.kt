/*
 * A two-argument callback whose behaviour is chosen by kind. Kind 0 treats the arguments as a
 * FragmentManager and a Fragment and, when the fragment is Injectable, injects it through Dagger
 * Android. Every kind returns Unit.
 */
package com.dorritor.ja.catalogue.di

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection

class InjectionCallback(private val kind: Int, private val payload: Any?) : Function2<Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
         0 -> {
             // The casts throw ClassCastException when kind 0 receives arguments of other types.
             val fragmentManager = p1 as FragmentManager
             val fragment = p2 as Fragment
             if (fragment is Injectable) {
                 try {
                     AndroidSupportInjection.inject(fragment)
                 } catch (e: IllegalArgumentException) {
                     // For kind 0 the payload must be the host Activity; it is used only to name
                     // that class in the error.
                     val ourName: Class<*> = (payload as Activity).javaClass
                     val fragmentName: Class<*> = fragment.javaClass
                     val errorMessage = ourName.toString() + " does not have injector for " +
                             fragmentName + ". Did you forget to declare in Activity's Module?"
                     // The error is rethrown with the original as its cause, so the message names
                     // both the activity and the fragment class.
                     throw IllegalArgumentException(errorMessage, e)
                 }
             }
             Unit
         }
         // Any other kind does nothing.
         else -> Unit
        }
    }
