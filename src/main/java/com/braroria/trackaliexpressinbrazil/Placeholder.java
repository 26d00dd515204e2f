/*
 * An empty package-private class with no members or behavior.
 */
package com.braroria.trackaliexpressinbrazil;

class Placeholder {}
