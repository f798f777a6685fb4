/*
 * Wraps MapperModule's exchange mapper, from ExchangeObjectResponse to ExchangeItem, in a factory
 * with no dependencies. This class keeps no mapper of its own: each get() call re-invokes the
 * module method, so whether the mapper is shared is decided by that method.
 */
package com.branenia.cryptomania.core.di;

import com.branenia.cryptomania.core.domain.ExchangeItem;
import com.branenia.cryptomania.datasource.network.mapper.EntityMapper;
import com.branenia.cryptomania.datasource.network.model.ExchangeObjectResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideExchangeResponseMapperFactory implements Factory<EntityMapper<ExchangeObjectResponse, ExchangeItem>> {
  @Override
  public EntityMapper<ExchangeObjectResponse, ExchangeItem> get() {
    return provideExchangeResponseMapper();
  }

  public static MapperModule_ProvideExchangeResponseMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<ExchangeObjectResponse, ExchangeItem> provideExchangeResponseMapper() {
    // checkNotNullFromProvides throws if the module returns null, which keeps null out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideExchangeResponseMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideExchangeResponseMapperFactory INSTANCE = new MapperModule_ProvideExchangeResponseMapperFactory();
  }
}
