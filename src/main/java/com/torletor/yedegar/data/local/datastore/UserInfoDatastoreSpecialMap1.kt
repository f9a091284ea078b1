package com.torletor.yedegar.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] of the stored user id, mapped from the upstream [Preferences] flow.
 */
public class UserInfoDatastoreSpecialMap1(private val `$upstream`: Flow<Preferences>) : Flow<Int> {
  /**
   * Every collect starts a fresh upstream collection, emitting one id per snapshot, repeats
   * included.
   */
  public override suspend fun collect(collector: FlowCollector<Int>) {
    `$upstream`.collect(UserInfoDatastoreSpecialMap2<Any>(collector))
  }
}
