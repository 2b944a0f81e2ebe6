/*
 * Keeps the game's options and a five-entry high-score table in static fields shared by the whole
 * program, and stores them in an external file as nine text lines: four booleans, then five
 * integers. load reads the lines in the same order that save writes them. addScore changes only
 * the table in memory, so a new score reaches the file only after save is called.
 */
package com.dalvevio.racinggame;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
   
    public static boolean soundEnabled = true;
    public static boolean vibrateEnabled = true;
    public static boolean headlightEnabled = true;
    public static boolean tutorialsEnabled = true;
    /**
     * addScore keeps this array sorted from highest to lowest, and these values stay in place
     * until a load succeeds.
     */
    public final static int[] highscores = new int[] { 100, 80, 50, 30, 10 };
    public final static String file = ".racing";
    
    
    public static void load() {
    
        BufferedReader in = null;
        // Any failure here, including a missing file, is swallowed below, so every field not yet
        // read keeps its previous value.
        try {
            in = new BufferedReader(new InputStreamReader(Gdx.files.external(
                    file).read()));
            // At end of file readLine returns null, and Boolean.parseBoolean(null) yields false. A
            // null passed to Integer.parseInt throws, which ends the reading there.
            soundEnabled = Boolean.parseBoolean(in.readLine());
            vibrateEnabled = Boolean.parseBoolean(in.readLine());
            headlightEnabled = Boolean.parseBoolean(in.readLine());
            tutorialsEnabled = Boolean.parseBoolean(in.readLine());
            
            for (int i = 0; i < 5; i++) {
                highscores[i] = Integer.parseInt(in.readLine());
            }
           
        } catch (Exception e) {
           
        } finally {
          
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
            }
        }
    }

    public static void save() {
      
        BufferedWriter out = null;
        try {
            // write(false) replaces the file rather than appending, so each save writes all nine
            // lines afresh.
            out = new BufferedWriter(new OutputStreamWriter(Gdx.files
                    .external(file).write(false)));
            out.write(Boolean.toString(soundEnabled));
            out.write("\n");
            out.write(Boolean.toString(vibrateEnabled));
            out.write("\n");
            out.write(Boolean.toString(headlightEnabled));
            out.write("\n");
            out.write(Boolean.toString(tutorialsEnabled));
            out.write("\n");
            for (int i = 0; i < 5; i++) {
                out.write(Integer.toString(highscores[i]));
                out.write("\n");
            }
           
        } catch (Throwable e) {
            
        } finally {
           
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Puts score just above the first entry it strictly beats, shifts the lower entries down and
     * drops the last one. For example, with {100,80,50,30,10}, addScore(60) gives
     * {100,80,60,50,30}. A score equal to an entry goes below it, and a score not above the last
     * entry changes nothing.
     */
    public static void addScore(int score) {
        for (int i = 0; i < 5; i++) {
            if (highscores[i] < score) {
                for (int j = 4; j > i; j--)
                    highscores[j] = highscores[j - 1];
                highscores[i] = score;
                break;
            }
        }
    }
    
 
}
