/*
 * Checked exception that DataGeneration.nextInt throws when its register state comes back to the
 * seed.
 */
package com.ralnoro.esp.utils;

public class SequenceCycleException extends Exception {

}
