/*
 * Exposes MapperModule's coin mapper, which maps a CoinObjectResponse to a CoinItem, through a
 * factory with no dependencies. get() and the static provider both delegate to the module and
 * reject a null result.
 */
package com.branenia.cryptomania.core.di;

import com.branenia.cryptomania.core.domain.CoinItem;
import com.branenia.cryptomania.datasource.network.mapper.EntityMapper;
import com.branenia.cryptomania.datasource.network.model.CoinObjectResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideCoinResponseMapperFactory implements Factory<EntityMapper<CoinObjectResponse, CoinItem>> {
  @Override
  public EntityMapper<CoinObjectResponse, CoinItem> get() {
    return provideCoinResponseMapper();
  }

  public static MapperModule_ProvideCoinResponseMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<CoinObjectResponse, CoinItem> provideCoinResponseMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideCoinResponseMapper());
  }

  /**
   * The JVM initializes this holder once, when create() first reaches it, so every caller of
   * create() gets the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideCoinResponseMapperFactory INSTANCE = new MapperModule_ProvideCoinResponseMapperFactory();
  }
}
