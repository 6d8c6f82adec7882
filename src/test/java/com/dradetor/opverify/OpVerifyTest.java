/*
 * Each test feeds typed lines to the stub Server through System.in, captures all it prints and
 * compares that with one expected transcript. Ops alice and mallory both join, but only alice logs
 * in, so the guards are checked against an op who has not logged in.
 */
package com.dradetor.opverify;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Runs typed lines through the stand-in server, with OpVerify enabled from plugin.yml, and reads
 * what it prints. \u00a7c is red, \u00a7a green.
 */
public class OpVerifyTest{

	/**
	 * System.out points at the buffer only while Server.main runs and is restored in finally, so a
	 * failing run still prints normally afterwards.
	 */
	static String run(String... lines) throws Exception{
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		PrintStream stdout=System.out;
		System.setIn(new ByteArrayInputStream(String.join("\n",lines).getBytes()));
		System.setOut(new PrintStream(out,true));
		try{Server.main(new String[0]);}finally{System.setOut(stdout);}
		return out.toString();
	}

	static final String LOGIN="op alice\nop mallory\nalice login changeme\n";
	/**
	 * The three red lines alice, the logged-in op, is sent when mallory tries a guarded command;
	 * the command text includes its arguments.
	 */
	static String alert(String command){
		return "alice: \u00a7cHijacking Attempted / User UnAuthorized:\nalice: \u00a7cPlayer: mallory\nalice: \u00a7cCommand: "+command+"\n";
	}

	@Test
	public void login() throws Exception{
		// A login with no argument fails, since exactly one is needed, and so does the console,
		// which is not a Player; console messages carry no name prefix.
		assertEquals("alice: \u00a7cLogin Failed\nalice: \u00a7cLogin Failed\n\u00a7cLogin Failed\nalice: \u00a7aLogged In\n",
				run("op alice","alice login wrong","alice login","console login changeme","alice login changeme"));
	}

	@Test
	public void reload() throws Exception{
		assertEquals("Server reloaded\nalice: \u00a7aLogged In\nmallory: \u00a7cAttempted Reload Failed: Insufficient Priviledges\n"
				+alert("/reload")+"Server reloaded\n",
				run("console reload","join bob","bob reload",LOGIN,"mallory reload","alice reload"));
	}

	@Test
	public void stop() throws Exception{
		// The first stop clears running, so the second line is never read and only one "Server
		// stopped" appears.
		assertEquals("Server stopped\n",run("console stop","console stop"));
		assertEquals("alice: \u00a7aLogged In\nmallory: \u00a7cAttempted Shutdown Failed: Insufficient Priviledges\n"
				+alert("/stop")+"Server stopped\n",
				run("join bob","bob stop",LOGIN,"mallory stop","alice stop","alice stop"));
	}

	@Test
	public void xp() throws Exception{
		// Exp adds up: 5 from the console plus 7 from alice gives 12.
		assertEquals("alice: \u00a7aLogged In\nalice exp 5\n\u00a7aalice :Added 5 Xp\n\u00a7cPlayer Not Online!\n"
				+"bob: \u00a7cYou do not have the required permissions.\nmallory: \u00a7cOperation Failed: Insufficient Priviledges\n"
				+alert("/xp alice 5")+"mallory: \u00a7cOperation Failed: Insufficient Priviledges\n"+alert("/xp alice")+"alice exp 12\nalice: \u00a7aalice :Added 7 Xp\n",
				run(LOGIN,"console xp alice 5","console xp carol 1","join bob","bob xp alice 1","mallory xp alice 5","mallory xp alice","alice xp alice 7"));
	}
}
