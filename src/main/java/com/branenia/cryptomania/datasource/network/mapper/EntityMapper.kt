/*
 * One-way conversion from a network response type to a domain type.
 */
package com.branenia.cryptomania.datasource.network.mapper

interface EntityMapper<Entity, Domain> {
    fun mapFromEntity(entity: Entity): Domain
}
