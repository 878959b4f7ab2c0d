package me.shedaniel.clothconfig2.api;

/** Stand-in for Cloth Config's Requirement: whether an entry can be edited. */
@FunctionalInterface
public interface Requirement {
    boolean check();
}
