/*
 * Defers a call into SDKModuleKt with the stored player configuration until invoke() runs. It
 * picks function n for action 0 and function d for every other value.
 */
package galdalio.sdk;

import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration;
import com.galdalio.social_commerce_sdk.di.SDKModuleKt;

import kotlin.jvm.functions.Function0;

public final class SdkConfigSupplier implements Function0 {

  public final GaldalioVideoPlayerConfiguration configuration;
  /**
   * Selects the delegate; only the value 0 is tested explicitly.
   */
  public final int action;

  public SdkConfigSupplier(
      final GaldalioVideoPlayerConfiguration configuration,
      final int action) {
    this.action = action;
    this.configuration = configuration;
  }

  @Override
  public Object invoke() {
    switch (action) {
      case 0:
        return SDKModuleKt.n(configuration);
      default:
        return SDKModuleKt.d(configuration);
    }
  }
}
