/*
 * A JUnit rule that replaces System.out and System.err with streams that write each byte both to
 * the original stream and to one shared buffer, and puts the originals back after the test. text()
 * and await read that buffer under the same lock the writers take. This lets a test poll for text
 * printed by other threads.
 */
package com.ralnoro.test;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * What the code prints to System.out and System.err while a test runs; it is still printed too.
 */
public class CapturedOutput extends ExternalResource {

	/**
	 * One buffer for both streams, so text from out and err is interleaved in the order it
	 * arrived; its own monitor guards it.
	 */
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	private PrintStream out;
	private PrintStream err;

	@Override
	protected void before() {
		out = System.out;
		err = System.err;
		System.setOut(tee(out));
		System.setErr(tee(err));
	}

	@Override
	protected void after() {
		System.setOut(out);
		System.setErr(err);
	}

	public String text() {
		synchronized (buffer) {
			return buffer.toString();
		}
	}

	/**
	 * Waits until the output holds the text.
	 */
	public void await(String text) {
		await(() -> text().contains(text), "output with " + text);
	}

	/**
	 * Waits up to 20 seconds for the condition.
	 */
	public static void await(BooleanSupplier condition, String what) {
		// Checks every 100 ms and fails with an AssertionError once more than 20 seconds have
		// passed.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("waited in vain for " + what);
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				// Wraps the interrupt in an unchecked exception so callers need not declare it.
				throw new IllegalStateException(e);
			}
		}
	}

	private PrintStream tee(PrintStream original) {
		// Autoflush is on, so printed text reaches both targets without an explicit flush.
		return new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				original.write(b);
				synchronized (buffer) {
					buffer.write(b);
				}
			}

			@Override
			public void write(byte[] bytes, int offset, int length) {
				original.write(bytes, offset, length);
				synchronized (buffer) {
					buffer.write(bytes, offset, length);
				}
			}
		}, true);
	}
}
