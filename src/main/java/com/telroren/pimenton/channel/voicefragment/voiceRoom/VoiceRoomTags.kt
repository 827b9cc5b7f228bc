/*
 * A public top-level TAG for this package, which LoveListFragment's companion TAG shadows inside
 * that class.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom

const val TAG = "CoupleListPresenter"
