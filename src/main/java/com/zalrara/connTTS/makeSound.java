/*
 * Sends text to a speech server set at construction and saves the returned voice bytes to a file.
 * makeV sends the text as UTF-8 in one request and, when the request returns 1, hands the length
 * and data left on the library object to WritePCM, which writes them to path plus filename.
 */
package com.zalrara.connTTS;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import voiceware.libttsapi;

public class makeSound {
	
	
	final int nVoiceFormat  = 1;
	final int nTextFormat   = 2;
	private String szServerIP 	= "";
	private int nPort			= 0;
	private String szSpeaker	= "";
	private String szPath		= "";
	private String szFile		= "";
	
	/**
	 * Path and filename are joined by plain concatenation, so "out/" with "a.pcm" gives
	 * "out/a.pcm".
	 */
	public makeSound( String ip, int port, String speaker, String path, String filename ) {
		szServerIP 	= ip;
		nPort 		= port;
		szSpeaker	= speaker;
		szPath 		= path;
		szFile		= filename;
	}
	
	public int makeV( String paramTxt ) {
		byte[] OnlyUTF8Text = null;
		libttsapi libTTS = new libttsapi();
		int bFirst = 0;
		int bAll = 0;
		int nReturn;
		

		libTTS.SetEnc(0);
		bFirst = 1;
		bAll = 1;
		nReturn = 0;

		OnlyUTF8Text =
				StandardCharsets.UTF_8.encode(paramTxt).array();

		try {
			nReturn = libTTS.ttsRequestBufferEx_r15(szServerIP, nPort,
					  OnlyUTF8Text, szSpeaker, 1, nTextFormat, 100, 100, 100, nVoiceFormat, bFirst, bAll);
			if (nReturn == 1) { // AI Sound 음성파일 생성 결과 처리 
				// szVoiceData파일을 만들면 됩니다.
				if (!WritePCM(szPath+szFile, libTTS.nVoiceLength, libTTS.szVoiceData, "ac"))
					return 0;

				System.out.println("TTSRequestBufferEx_r15 Success " + libTTS.nVoiceLength + "\t" + libTTS.MarkSize);
			}
			else {
				System.out.println("TTSRequestBufferEx_r15 failed " + nReturn);
			}

			Thread.sleep(1000);
		} catch (Exception e) {
			System.out.println(e.getMessage());
			// An exception from the request leaves nReturn at its starting 0.
			return nReturn;
		}
		return nReturn;
	}
	
	boolean WritePCM(String filename, int len, byte src[],String type){
		try{
			File file = new File(filename);
			FileOutputStream output;
			// Only "ab" appends; any other type, such as makeV's "ac", overwrites the file.
			if(type.equals("ab"))
				output=new FileOutputStream(file,true);
			else
				output=new FileOutputStream(file);
			output.write(src,0,len);
			output.close();
			return true;
		}catch(IOException e){
			System.out.println("file write error!!!");
			System.out.println(e.getMessage());
			return false;
		}
	}
}
