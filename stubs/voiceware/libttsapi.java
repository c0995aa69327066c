// Stand-in for VoiceWare's client library and TTS server, which are not public: espeak-ng speaks the text here.
package voiceware;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class libttsapi {
	public int nVoiceLength;
	public byte[] szVoiceData;
	public int MarkSize;
	int nEnc;

	public void SetEnc(int enc) {
		nEnc = enc;
	}

	public int ttsRequestBufferEx_r15(String ip, int port, byte[] text, String speaker, int speakerId, int textFormat,
			int pitch, int speed, int volume, int voiceFormat, int bFirst, int bAll) throws Exception {
		int end = 0;
		while (end < text.length && text[end] != 0)
			end++;
		Process espeak = new ProcessBuilder("espeak-ng", "--stdout", "-v", speaker, "--",
				new String(text, 0, end, StandardCharsets.UTF_8)).start();
		byte[] wav = espeak.getInputStream().readAllBytes();
		if (espeak.waitFor() != 0)
			return -1;
		szVoiceData = Arrays.copyOfRange(wav, 44, wav.length); // 16-bit mono PCM, 22050 Hz
		nVoiceLength = szVoiceData.length;
		return 1;
	}
}
