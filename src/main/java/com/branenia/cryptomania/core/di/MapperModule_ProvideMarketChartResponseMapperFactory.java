/*
 * Provides the market chart mapper, which maps a MarketChartObjectResponse to rows of numbers
 * typed as List<List<Number>>, by delegating to MapperModule. No providers are needed, so create()
 * hands out one shared factory instance.
 */
package com.branenia.cryptomania.core.di;

import com.branenia.cryptomania.datasource.network.mapper.EntityMapper;
import com.branenia.cryptomania.datasource.network.model.MarketChartObjectResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MapperModule_ProvideMarketChartResponseMapperFactory implements Factory<EntityMapper<MarketChartObjectResponse, List<List<Number>>>> {
  @Override
  public EntityMapper<MarketChartObjectResponse, List<List<Number>>> get() {
    return provideMarketChartResponseMapper();
  }

  public static MapperModule_ProvideMarketChartResponseMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<MarketChartObjectResponse, List<List<Number>>> provideMarketChartResponseMapper(
      ) {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideMarketChartResponseMapper());
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this class, so no explicit
   * synchronization is written.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideMarketChartResponseMapperFactory INSTANCE = new MapperModule_ProvideMarketChartResponseMapperFactory();
  }
}
