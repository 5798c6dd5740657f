package com.valnomex.wordsearch5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (see README): launches the game and plays the commands of -Dplay, separated
 * by ';'. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk=34,qualifiers="w360dp-h640dp-mdpi")
public class PlayLauncher{
	@Test public void play() throws Exception{
		Play.start();
		Play.print("start");
		// An empty property gives no commands, and blank entries between semicolons are skipped.
		for(String t_cmd : System.getProperty("play","").split(";")){
			if(t_cmd.trim().length()>0){
				Play.command(t_cmd);
				// The screen is printed after each command.
				Play.print(t_cmd.trim());
			}
		}
		Play.stop();
	}
}
