/*
 * Supplies MarketChartMapper objects to Dagger, with no dependencies to resolve: get and
 * newInstance construct a new mapper per call, and create returns one shared factory.
 */
package com.branenia.cryptomania.datasource.network.mapper;

import dagger.internal.Factory;

public final class MarketChartMapper_Factory implements Factory<MarketChartMapper> {
  @Override
  public MarketChartMapper get() {
    return newInstance();
  }

  public static MarketChartMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketChartMapper newInstance() {
    return new MarketChartMapper();
  }

  private static final class InstanceHolder {
    private static final MarketChartMapper_Factory INSTANCE = new MarketChartMapper_Factory();
  }
}
