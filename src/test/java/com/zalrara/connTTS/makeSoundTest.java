/*
 * Checks makeSound.makeV against a TTS server at localhost:7000, covering its return codes and the
 * PCM file it leaves under target/.
 */
package com.zalrara.connTTS;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class makeSoundTest {
	@Test
	public void makeVWritesSpeechAndOverwrites() {
		File file = new File("target/speech.pcm");
		assertEquals(1, new makeSound("localhost", 7000, "en", "target/", "speech.pcm").makeV("This is a longer sentence to speak."));
		long first = file.length();
		assertEquals(1, new makeSound("localhost", 7000, "en", "target/", "speech.pcm").makeV("Hi"));
		// A shorter file after the second call shows the output was replaced, not appended.
		assertTrue(file.length() > 0 && file.length() < first);
		assertEquals(0, new makeSound("localhost", 7000, "en", "target/missing/", "speech.pcm").makeV("Hi"));
	}

	@Test
	public void unknownSpeakerWritesNoFile() {
		File file = new File("target/none.pcm");
		// Deleting first keeps a file from an earlier run from failing the exists check.
		file.delete();
		assertNotEquals(1, new makeSound("localhost", 7000, "nosuchvoice", "target/", "none.pcm").makeV("Hello"));
		assertFalse(file.exists());
	}
}
