/*
 * Supplies the Dart entry-point configuration through a Dagger factory whose get simply delegates
 * to a static builder, so callers can reach the value with or without a factory instance. The
 * builder fills both fields from constants, logs the finished object and returns it, with no
 * dependencies or shared state.
 */
package com.dorritor.ja.catalogue.common.di

import com.dorritor.ja.catalogue.util.envionmentconfig.FlavorDimensionEnvironment
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Locale
import timber.log.Timber

/**
 * Builds the [FlutterEntryPointConfigData] that EngineBindings passes to the Dart entry point.
 */
@Suppress("KotlinConstantConditions")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class FlutterDataModule_ProvideFlutterEntryPointConfigDataFactory :
    Factory<FlutterEntryPointConfigData> {
  public override fun `get`(): FlutterEntryPointConfigData {
    return provideFlutterEntryPointConfigData()
  }

  public companion object {
    @JvmStatic
    public fun provideFlutterEntryPointConfigData(): FlutterEntryPointConfigData {
      // Joins two literals, each lowercased with the root locale so the result never depends on
      // the device language.
      val binary: String = "uq".lowercase(Locale.ROOT) + "th".lowercase(Locale.ROOT)
      // The subject is a fixed constant, so the Production branch is taken and defaultEnv is
      // always "production" here.
      val defaultEnv: String = when (FlavorDimensionEnvironment.Production) {
        FlavorDimensionEnvironment.Production -> "production"
        FlavorDimensionEnvironment.ProdCanary -> "prodcanary"
        FlavorDimensionEnvironment.StgCanary -> "stgcanary"
        else -> "stg"
      }
      return FlutterEntryPointConfigData(
        binary = binary,
        defaultEnv = defaultEnv,
      ).also {
        // The log line uses toString, which also prints the fixed version values.
        Timber.i("FlutterEntryPointConfigData: configData = $it")
      }
    }
  }

  public class InstanceHolder
}
