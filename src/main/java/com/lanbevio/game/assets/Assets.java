/*
 * Loads, hands out and frees the game's texture atlases, Spine skeletons, maps, sounds and music
 * through one shared libGDX AssetManager field. Each screen runs a queue, get, unload cycle. A
 * queue method calls manager.load for paths chosen from the world and level numbers, and the
 * caller lets the manager finish. A load method then calls manager.get on the same paths to fill
 * the public fields, and an unload method releases those paths. The three level methods repeat the
 * same branch conditions, and queueLevelAssets and loadMenu each install a fresh manager that
 * every later call uses.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

/**
 * Also serves as the manager's error listener, so failed loads are logged through error() and do
 * not stay silent, and as the Disposable that tears down the manager and the batches and font of
 * mainLoader.
 */
public class Assets implements AssetErrorListener, Disposable{

    /**
     * Log tag used by error(); it is the fully qualified class name, so log lines can be filtered
     * by this class.
     */
    public static final String TAG = Assets.class.getName();
    /**
     * Eagerly created single instance; the private constructor sets nothing, so manager stays null
     * until setManager, queueLevelAssets or loadMenu assigns it, and any queue, get or unload call
     * made before that fails with a NullPointerException.
     */
    public static final Assets INSTANCE = new Assets();
    /**
     * Menu atlas; loadMenu fills it from the manager and unloadMenu disposes it when it is
     * non-null.
     */
    TextureAtlas mainScreenAtlas;
    TiledMap map;
    /**
     * Hero skeleton; loadMapSprites builds it at scale 0.15 and loadLevelSprites at 0.2, so it
     * always holds whichever of the two ran last, e.g. a 100-unit bone is 15 units after the map
     * screen and 20 after a level load.
     */
    public SkeletonData heroAnim;
    TextureAtlas heroAtlas;
    public SkeletonData chara1Anim;
    TextureAtlas chara1Atlas;
    public SkeletonData chara2Anim;
    TextureAtlas chara2Atlas;
    public SkeletonData chara3Anim;
    TextureAtlas chara3Atlas;
    public SkeletonData chara4Anim;
    TextureAtlas chara4Atlas;
    public SkeletonData chara5Anim;
    TextureAtlas chara5Atlas;
    public SkeletonData chara6Anim;
    TextureAtlas chara6Atlas;
    public SkeletonData chara7Anim;
    TextureAtlas chara7Atlas;
    public SkeletonData chara8Anim;
    TextureAtlas chara8Atlas;
    public SkeletonData chara9Anim;
    TextureAtlas chara9Atlas;
    public SkeletonData chara10Anim;
    TextureAtlas chara10Atlas;
    public SkeletonData chara11Anim;
    TextureAtlas chara11Atlas;
    public SkeletonData seaAnim5;
    TextureAtlas seaAtlas5;
    public SkeletonData seaAnim6;
    TextureAtlas seaAtlas6;
    public SkeletonData breakableAnim;
    TextureAtlas breakableAtlas;
    public SkeletonData dinoAnim;
    TextureAtlas dinoAtlas;
    public SkeletonData checkpointAnim;
    TextureAtlas checkpointAtlas;
    public SkeletonData bossAnim;
    TextureAtlas bossAtlas;
    public SkeletonData powerupAnim;
    TextureAtlas powerupAtlas;
    public SkeletonData directionAnim;
    TextureAtlas directionAtlas;
    /**
     * Public atlas for the bullet regions below; queueLevelAssets first sets it to an empty atlas,
     * and loadLevelSprites swaps in the manager's instance before reading bbullet and bbullethit
     * from it.
     */
    public TextureAtlas bbulletAtlas;
    public TextureRegion bbulletRegion;
    public TextureRegion bbulletHitRegion;
    TextureAtlas extrasAtlas;
    TextureAtlas mapAtlas;
    /**
     * Eleven-slot region array created with the instance; its slots start as null.
     */
    public AtlasRegion regions[] = new AtlasRegion[11];
    public AtlasRegion shootFireOff;
    public AtlasRegion upOff;
    public AtlasRegion head;
    public AtlasRegion dinoHead;
    public AtlasRegion heart;
    public AtlasRegion woodenLog;
    public AtlasRegion springOff;
    public AtlasRegion springOn;
    public AtlasRegion levelOneStar;
    public AtlasRegion levelTwoStar;
    public AtlasRegion levelThreeStar;
    public AtlasRegion hBar;
    public AtlasRegion shootBubbleOff;
    public AtlasRegion shootOff;
    public AtlasRegion bubble;
    public AtlasRegion coin;
    public AtlasRegion exitOn;
    public AtlasRegion exitOff;
    public AtlasRegion fbOn;
    public AtlasRegion fbOff;
    public AtlasRegion moreOn;
    public AtlasRegion moreOff;
    public AtlasRegion storyOn;
    public AtlasRegion storyOff;
    public AtlasRegion story;
    public AtlasRegion monkeyRun2;
    public AtlasRegion bunny2;
    public AtlasRegion monkey;
    public AtlasRegion panda;
    public AtlasRegion crocodileAdventure;
    /**
     * Skeletons chara12Anim to chara19Anim follow the same pattern as chara1Anim to chara11Anim:
     * each is rebuilt only when its level condition holds, so otherwise it keeps the data from an
     * earlier level or stays null.
     */
    public SkeletonData chara12Anim;
    TextureAtlas chara12Atlas;
    public SkeletonData chara13Anim;
    TextureAtlas chara13Atlas;
    public SkeletonData chara14Anim;
    TextureAtlas chara14Atlas;
    public SkeletonData chara15Anim;
    TextureAtlas chara15Atlas;
    public SkeletonData chara16Anim;
    TextureAtlas chara16Atlas;
    public SkeletonData chara17Anim;
    TextureAtlas chara17Atlas;
    public SkeletonData chara18Anim;
    TextureAtlas chara18Atlas;
    public SkeletonData chara19Anim;
    TextureAtlas chara19Atlas;
    /**
     * Holds either the fire skeleton or, in world 2, the plant skeleton; both share this field and
     * fireAtlas.
     */
    public SkeletonData fireAnim;
    TextureAtlas fireAtlas;
    /**
     * The six sea skeletons are rebuilt only for world 2 levels 1 to 5, each from a different set
     * of sea files.
     */
    public SkeletonData seaAnim1;
    TextureAtlas seaAtlas1;
    public SkeletonData seaAnim2;
    TextureAtlas seaAtlas2;
    public SkeletonData seaAnim3;
    TextureAtlas seaAtlas3;
    public SkeletonData seaAnim4;
    TextureAtlas seaAtlas4;
    public AtlasRegion bunny;
    public AtlasRegion zombie;
    public AtlasRegion caveman;
    public AtlasRegion crocodile;
    public AtlasRegion turkey;
    /**
     * Assigned only for worlds 1 to 4; for any other world number loadLevelSprites leaves the
     * previous track in place.
     */
    public Music levelMusic;
    public Music menuMusic;
    /**
     * Sounds from the level path; jumpSound holds jump.ogg outside world 2 and Swim.ogg inside it,
     * while throwSound is set only in world 2 and jumperSound and platformBreaksSound only outside
     * it.
     */
    public Sound coinSound;
    public Sound gameOverSound;
    public Sound jumpSound;
    public Sound winSound;
    public Sound dragonShootSound;
    public Sound enemyDieSound;
    public Sound hurtSound;
    public Sound jumperSound;
    public Sound platformBreaksSound;
    public Sound shootSound;
    public Sound throwSound;
    public Sound heartSound;
    /**
     * The single manager every method talks to; it is replaced, not cleared, by queueLevelAssets
     * and loadMenu, so assets queued on an earlier manager cannot be reached through this field
     * afterwards.
     */
    private AssetManager manager;
    /**
     * Created by loadGuiAssets; dispose() reads its spriteBatch, polygonBatch and font fields, so
     * loadGuiAssets must run before dispose().
     */
    public MainLoader mainLoader;
    public GuiAssets guiAssets;
    public LevelAssets levelAssets;

    /**
     * Parallax layers taken from the current world pack by loadLevelSprites; in world 2 skyTop is
     * the midground region.
     */
    public AtlasRegion background;
    public AtlasRegion midground;
    public AtlasRegion skyTop;
    public AtlasRegion startScreen;
    public AtlasRegion musicOn;
    public AtlasRegion musicOff;
    public AtlasRegion soundOff;
    public AtlasRegion soundOn;
    public AtlasRegion playOn;
    public AtlasRegion playOff;
    public AtlasRegion stop;
    public AtlasRegion map1;
    public AtlasRegion map2;
    public AtlasRegion backOff;
    public AtlasRegion backOn;
    public AtlasRegion offLevel;
    public AtlasRegion onLevel;
    public AtlasRegion lockOffLevel;
    public AtlasRegion denInner;
    public AtlasRegion denOuter;

    /**
     * Per-world atlas; queueLevelAssets and loadLevelSprites set it only for worlds 1 to 4.
     */
    TextureAtlas worldPack;

    LoadState state = LoadState.INITIAL;
    
    private Assets(){
    }

    /**
     * Registers a TmxMapLoader with an internal-file resolver and queues the map, but returns the
     * map field as it stands: the newly queued map is returned only by a later queueMap(name)
     * call, after the manager has finished loading it.
     */
    public final TiledMap getMap(String name){
        manager.setLoader(TiledMap.class, new TmxMapLoader(new InternalFileHandleResolver()));
        manager.load(name, TiledMap.class);
        return map;
    }

    /**
     * Queues the map-screen atlas and the hero atlas; loadMapSprites must run only after the
     * manager has finished both, and unloadMapAssets releases the same two paths.
     */
    public final void queueMapAssets(){
    	
    	// Empty placeholder atlas; loadMapSprites overwrites this field with the manager's loaded
    	// instance, so nothing should read regions from it before then.
    	mapAtlas = new TextureAtlas();
        manager.load("images/map.pack", TextureAtlas.class);
        
        heroAtlas = new TextureAtlas();
        manager.load("images/hero.atlas", TextureAtlas.class);
    }
    
    /**
     * Queues every asset the given level needs but loads nothing itself; the caller must let the
     * manager finish, then call loadLevelSprites and later unloadLevelAssets with the same three
     * numbers, because each condition here is repeated verbatim in those methods.
     */
    public final void queueLevelAssets(int currentWorld, int currentLevel, int currentLevelInWorld) {
    	
		// A fresh manager per level. Assets that setManager or earlier calls queued stay on the
		// old instance, and this one gets no error listener here, so failed loads on it are not
		// routed to error().
		manager = new AssetManager();
		
		// Exactly one music track per world 1 to 4; a world number outside that range queues no
		// music.
		if (currentWorld == 1) {
			manager.load("music/grassland.mp3",
					Music.class);
		}
		if (currentWorld == 2) {
			manager.load("music/water.mp3", Music.class);
		}
		if (currentWorld == 3) {
			manager.load("music/beach.mp3", Music.class);
		}
		if (currentWorld == 4) {
			manager.load("music/jungle.mp3", Music.class);
		}
		manager.load("sounds/shoot.wav",
				Sound.class);
		manager.load("sounds/coin.wav", Sound.class);
		manager.load("sounds/gameover.ogg",
				Sound.class);
		// World 2 swaps the jump, jumper and platform-break sounds for Swim and throw, and the
		// later get and unload calls branch the same way so each finds exactly the files queued
		// here.
		if (currentWorld != 2) {
			manager.load("sounds/jump.ogg", Sound.class);
			manager.load("sounds/jumper.wav",
					Sound.class);
			manager.load("sounds/PlatformBreaks.ogg",
					Sound.class);
		} else {
			manager.load("sounds/Swim.ogg", Sound.class);
			manager.load("sounds/throw.mp3", Sound.class);
		}
		manager.load("sounds/win.ogg", Sound.class);
		manager.load("sounds/enemydie.ogg",
				Sound.class);
		manager.load("sounds/hurt.ogg", Sound.class);
		manager.load("sounds/heart.ogg", Sound.class);
		manager.load("sounds/dragonshoot.ogg",
				Sound.class);
		
		extrasAtlas = new TextureAtlas();
		manager.load("images/extras.pack", TextureAtlas.class);
		
		// hero.atlas is queued again on this fresh manager, separate from the copy queueMapAssets
		// put on the earlier one.
		heroAtlas = new TextureAtlas();
		manager.load("images/hero.atlas", TextureAtlas.class);
		
		bbulletAtlas = new TextureAtlas();
		manager.load("images/bbullet.pack", TextureAtlas.class);
		
		// Skips levels 3, 7, 11, 14 and 15; chara1, 3, 6, 9, 13, 14 and 19 use this same test. For
		// example, level 7 fails it and all the later lists but the ones for chara4 and chara11,
		// so only those two character atlases are queued.
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara1Atlas = new TextureAtlas();
			manager.load("images/chara1.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 6) {
			chara2Atlas = new TextureAtlas();
			manager.load("images/chara2.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara3Atlas = new TextureAtlas();
			manager.load("images/chara3.atlas", TextureAtlas.class);
		}
		// chara4 is queued for every level except 15.
		if (currentLevelInWorld != 15) {
			chara4Atlas = new TextureAtlas();
			manager.load("images/chara4.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 8 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara5Atlas = new TextureAtlas();
			manager.load("images/chara5.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara6Atlas = new TextureAtlas();
			manager.load("images/chara6.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara7Atlas = new TextureAtlas();
			manager.load("images/chara7.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 2 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara8Atlas = new TextureAtlas();
			manager.load("images/chara8.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara9Atlas = new TextureAtlas();
			manager.load("images/chara9.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 19 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18) {
			chara10Atlas = new TextureAtlas();
			manager.load("images/chara10.atlas", TextureAtlas.class);
		}
		// This list names every value from 0 to 19 except 8, so chara11 is queued for all of those
		// levels and skipped only on level 8 or values outside that range.
		if (currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 3 || currentLevelInWorld == 7 || currentLevelInWorld == 11 || currentLevelInWorld == 14  || currentLevelInWorld == 15 || currentLevelInWorld == 12) {
			chara11Atlas = new TextureAtlas();
			manager.load("images/chara11.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara12Atlas = new TextureAtlas();
			manager.load("images/chara12.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara13Atlas = new TextureAtlas();
			manager.load("images/chara13.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara14Atlas = new TextureAtlas();
			manager.load("images/chara14.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 8 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 6) {
			chara15Atlas = new TextureAtlas();
			manager.load("images/chara15.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara16Atlas = new TextureAtlas();
			manager.load("images/chara16.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara17Atlas = new TextureAtlas();
			manager.load("images/chara17.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 12) {
			chara18Atlas = new TextureAtlas();
			manager.load("images/chara18.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara19Atlas = new TextureAtlas();
			manager.load("images/chara19.atlas", TextureAtlas.class);
		}
		// Both branches fill fireAtlas: outside world 2 with fire.atlas, inside it with
		// plant.atlas; loadLevelSprites and unloadLevelAssets pick the same file by the same test.
		if (currentWorld != 2) {
			fireAtlas = new TextureAtlas();
			manager.load("images/fire.atlas", TextureAtlas.class);
		} else {
			fireAtlas = new TextureAtlas();
			manager.load("images/plant.atlas", TextureAtlas.class);
		}
		
		breakableAtlas = new TextureAtlas();
		manager.load("images/breakable.atlas", TextureAtlas.class);
		
		dinoAtlas = new TextureAtlas();
		manager.load("images/dino.atlas", TextureAtlas.class);
		
		checkpointAtlas = new TextureAtlas();
		manager.load("images/checkpoint.atlas", TextureAtlas.class);
		
		powerupAtlas = new TextureAtlas();
		manager.load("images/powerup.atlas", TextureAtlas.class);
		
		directionAtlas = new TextureAtlas();
		manager.load("images/direction.atlas", TextureAtlas.class);
		
		// bossAtlas is reset to an empty atlas on every level, even when no boss file is queued,
		// which keeps it non-null for the unconditional dispose in unloadLevelAssets. Boss files
		// exist only for world 1 level 3, world 3 level 3, world 4 level 3 and world 4 level 5.
		bossAtlas = new TextureAtlas();
		if (currentWorld == 1 && currentLevel == 3) {
			manager.load("images/boss1.atlas", TextureAtlas.class);
		}
		if (currentWorld == 3 && currentLevel == 3) {
			manager.load("images/boss2.atlas", TextureAtlas.class);
		}
		if (currentWorld == 4 && currentLevel == 3) {
			manager.load("images/boss3.atlas", TextureAtlas.class);
		}
		if (currentWorld == 4 && currentLevel == 5) {
			manager.load("images/boss4.atlas", TextureAtlas.class);
		}

		// Picks one background pack per world; world 2 additionally queues six sea atlases chosen
		// by level.
		if(currentWorld == 1){
            worldPack = new TextureAtlas();
            manager.load("images/worldone.pack", TextureAtlas.class);
        }
        else if(currentWorld == 2){
            worldPack = new TextureAtlas();
            manager.load("images/worldtwo.pack", TextureAtlas.class);

            // Each world 2 level from 1 to 5 queues its own six sea files; levels share some
            // files, e.g. sea18, sea13 and sea10 appear in both level 1 and level 4. Other world 2
            // levels queue no sea atlases.
            if(currentLevel == 1){
	            seaAtlas1= new TextureAtlas();
	            manager.load("images/sea10.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.load("images/sea18.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.load("images/sea15.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.load("images/sea13.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.load("images/sea12.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.load("images/sea9.atlas", TextureAtlas.class);
            }
            if(currentLevel == 2){
	            seaAtlas1= new TextureAtlas();
	            manager.load("images/sea2.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.load("images/sea3.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.load("images/sea4.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.load("images/sea6.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.load("images/sea8.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.load("images/sea16.atlas", TextureAtlas.class);
            }
            if(currentLevel == 3){
	            seaAtlas1= new TextureAtlas();
	            manager.load("images/sea14.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.load("images/sea11.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.load("images/sea7.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.load("images/sea17.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.load("images/sea1.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.load("images/sea5.atlas", TextureAtlas.class);
            }

            if(currentLevel == 4){
	            seaAtlas1= new TextureAtlas();
	            manager.load("images/sea18.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.load("images/sea17.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.load("images/sea13.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.load("images/sea4.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.load("images/sea10.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.load("images/sea16.atlas", TextureAtlas.class);
            }
            if(currentLevel == 5){
	            seaAtlas1= new TextureAtlas();
	            manager.load("images/sea8.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.load("images/sea15.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.load("images/sea12.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.load("images/sea2.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.load("images/sea3.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.load("images/sea6.atlas", TextureAtlas.class);
            }
        }
        else if(currentWorld == 3){
            worldPack = new TextureAtlas();
            manager.load("images/worldthree.pack", TextureAtlas.class);
        }
        else if(currentWorld == 4){
            worldPack = new TextureAtlas();
            manager.load("images/worldfour.pack", TextureAtlas.class);
        }
	
	}

    /**
     * Adopts an externally created manager, makes this object its error listener, and queues the
     * GUI pack, item pack and click sound. loadGuiAssets reads gui.pack from this manager, so it
     * must run after loading finishes and before queueLevelAssets or loadMenu replace it.
     */
    public final void setManager(AssetManager manager){
       this.manager = manager;
       this.manager.setErrorListener(this);
       
       manager.load("images/gui.pack", TextureAtlas.class);
       manager.load("images/items.pack", TextureAtlas.class);
       manager.load("sounds/click.ogg",Sound.class);
    }
    
     
    /**
     * Returns the finished map from the manager and stores it in map, where a later getMap call
     * also returns it; manager.get throws if the map at name has not finished loading.
     */
    public final TiledMap queueMap(String name){
        map = manager.get(name);
        return map;
    }

    /**
     * Pulls the map pack and hero atlas queued by queueMapAssets and cuts the map-screen regions
     * from it by name; findRegion yields null for a missing name, so a renamed region shows up as
     * a null field.
     */
    public final void loadMapSprites(){
    	mapAtlas = manager.get("images/map.pack");
    	
    	map1 = mapAtlas.findRegion("map1");
    	map2 = mapAtlas.findRegion("map2");
    	backOff = mapAtlas.findRegion("backoff");
    	backOn = mapAtlas.findRegion("backon");
    	levelOneStar = mapAtlas.findRegion("levelonestar");
    	levelTwoStar = mapAtlas.findRegion("leveltwostar");
    	levelThreeStar = mapAtlas.findRegion("levelthreestar");
    	offLevel = mapAtlas.findRegion("offlevel");
    	onLevel = mapAtlas.findRegion("onlevel");
    	lockOffLevel = mapAtlas.findRegion("lockofflevel");
    	
    	heroAtlas = manager.get("images/hero.atlas");
        SkeletonJson heroJson = new SkeletonJson(heroAtlas);
        // SkeletonJson multiplies every coordinate in hero.json by this factor, giving the hero
        // its map-screen size.
        heroJson.setScale(0.15f);
        heroAnim = heroJson.readSkeletonData(Gdx.files.internal("images/hero.json"));
    }
    
    /**
     * Fetches what queueLevelAssets queued and fills the public fields; it must receive the same
     * three numbers, since manager.get throws for any path that was not queued and loaded.
     * Skeletons are parsed here from JSON read straight from internal files, not through the
     * manager.
     */
    public final void loadLevelSprites(int currentWorld, int currentLevel,
    		int currentLevelInWorld) {
    	
    	if (currentWorld == 1) {
			levelMusic = manager.get("music/grassland.mp3",
					Music.class);
		}
		if (currentWorld == 2) {
			levelMusic = manager.get("music/water.mp3", Music.class);
		}
		if (currentWorld == 3) {
			levelMusic = manager.get("music/beach.mp3", Music.class);
		}
		if (currentWorld == 4) {
			levelMusic = manager.get("music/jungle.mp3", Music.class);
		}
		
		dragonShootSound = manager.get("sounds/dragonshoot.ogg",
				Sound.class);
		winSound = manager.get("sounds/win.ogg", Sound.class);
		coinSound = manager.get("sounds/coin.wav", Sound.class);

		if (currentWorld != 2) {
			jumpSound = manager.get("sounds/jump.ogg", Sound.class);
			jumperSound = manager.get("sounds/jumper.wav",
					Sound.class);
			platformBreaksSound = manager.get(
					"sounds/PlatformBreaks.ogg", Sound.class);
		} else {
			jumpSound = manager.get("sounds/Swim.ogg", Sound.class);
			throwSound = manager.get("sounds/throw.mp3", Sound.class);
		}
		gameOverSound = manager.get("sounds/gameover.ogg",
				Sound.class);

		enemyDieSound = manager.get("sounds/enemydie.ogg",
				Sound.class);
		hurtSound = manager.get("sounds/hurt.ogg", Sound.class);

		shootSound = manager.get("sounds/shoot.wav",
				Sound.class);

		heartSound = manager.get("sounds/heart.ogg",
				Sound.class);
		
    	extrasAtlas = manager.get("images/extras.pack");
    	
    	coin = extrasAtlas.findRegion("coin");
    	upOff = extrasAtlas.findRegion("upoff");
    	shootBubbleOff = extrasAtlas.findRegion("shootbubbleoff");
    	shootFireOff = extrasAtlas.findRegion("shootfireoff");
    	shootOff = extrasAtlas.findRegion("shootoff");
		// World 3 uses the springon1 and springoff1 regions; every other world uses springon and
		// springoff from the same extras pack.
		if (currentWorld != 3) {
			springOn = extrasAtlas.findRegion("springon");
			springOff = extrasAtlas.findRegion("springoff");
		} else {
			springOn = extrasAtlas.findRegion("springon1");
			springOff = extrasAtlas.findRegion("springoff1");}
    	bubble = extrasAtlas.findRegion("bubble");
    	heart = extrasAtlas.findRegion("heart");
    	head = extrasAtlas.findRegion("head");
    	dinoHead = extrasAtlas.findRegion("dinohead");

    	woodenLog = extrasAtlas.findRegion("woodenlog");
    	hBar = extrasAtlas.findRegion("hbar");
    	denInner = extrasAtlas.findRegion("deninner");
    	denOuter = extrasAtlas.findRegion("denouter");
    	
    	heroAtlas = manager.get("images/hero.atlas");
        SkeletonJson heroJson = new SkeletonJson(heroAtlas);
        // Level scale 0.2 versus 0.15 on the map screen, so the hero draws a third larger in
        // levels, e.g. a 60-unit limb becomes 12 units instead of 9.
        heroJson.setScale(0.2f);
        heroAnim = heroJson.readSkeletonData(Gdx.files.internal("images/hero.json"));
        
        bbulletAtlas = manager.get("images/bbullet.pack");
        
        bbulletRegion = bbulletAtlas.findRegion("bbullet");
        bbulletHitRegion = bbulletAtlas.findRegion("bbullethit");
		// Each character block repeats its queue condition exactly, gets the atlas and parses the
		// matching JSON at its own scale, e.g. 0.06 here against 0.5 for chara7, so the same
		// source size ends up over eight times larger for chara7.
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara1Atlas = manager.get("images/chara1.atlas");
			SkeletonJson chara1Json = new SkeletonJson(chara1Atlas);
			chara1Json.setScale(0.06f);
			chara1Anim = chara1Json.readSkeletonData(Gdx.files.internal("images/chara1.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 6) {
			chara2Atlas = manager.get("images/chara2.atlas");
			SkeletonJson chara2Json = new SkeletonJson(chara2Atlas);
			chara2Json.setScale(0.045f);
			chara2Anim = chara2Json.readSkeletonData(Gdx.files.internal("images/chara2.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara3Atlas = manager.get("images/chara3.atlas");
			SkeletonJson chara3Json = new SkeletonJson(chara3Atlas);
			chara3Json.setScale(0.045f);
			chara3Anim = chara3Json.readSkeletonData(Gdx.files.internal("images/chara3.json"));
		}
		// Mirrors the only-15-excluded test used when queueing chara4.
		if (currentLevelInWorld != 15) {
			chara4Atlas = manager.get("images/chara4.atlas");
			SkeletonJson chara4Json = new SkeletonJson(chara4Atlas);
			chara4Json.setScale(0.045f);
			chara4Anim = chara4Json.readSkeletonData(Gdx.files.internal("images/chara4.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 8 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara5Atlas = manager.get("images/chara5.atlas");
			SkeletonJson chara5Json = new SkeletonJson(chara5Atlas);
			chara5Json.setScale(0.045f);
			chara5Anim = chara5Json.readSkeletonData(Gdx.files.internal("images/chara5.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara6Atlas = manager.get("images/chara6.atlas");
			SkeletonJson chara6Json = new SkeletonJson(chara6Atlas);
			chara6Json.setScale(0.06f);
			chara6Anim = chara6Json.readSkeletonData(Gdx.files.internal("images/chara6.json"));
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara7Atlas = manager.get("images/chara7.atlas");
			SkeletonJson chara7Json = new SkeletonJson(chara7Atlas);
			chara7Json.setScale(0.5f);
			chara7Anim = chara7Json.readSkeletonData(Gdx.files.internal("images/chara7.json"));
		}
		if (currentLevelInWorld == 2 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara8Atlas = manager.get("images/chara8.atlas");
			SkeletonJson chara8Json = new SkeletonJson(chara8Atlas);
			chara8Json.setScale(0.15f);
			chara8Anim = chara8Json.readSkeletonData(Gdx.files.internal("images/chara8.json"));
		}
		if (currentLevelInWorld != 3 &&  currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara9Atlas = manager.get("images/chara9.atlas");
			SkeletonJson chara9Json = new SkeletonJson(chara9Atlas);
			chara9Json.setScale(0.12f);
			chara9Anim = chara9Json.readSkeletonData(Gdx.files.internal("images/chara9.json"));
		}
		if (currentLevelInWorld == 19 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18) {
			chara10Atlas = manager.get("images/chara10.atlas");
			SkeletonJson chara10Json = new SkeletonJson(chara10Atlas);
			chara10Json.setScale(0.06f);
			chara10Anim = chara10Json.readSkeletonData(Gdx.files.internal("images/chara10.json"));
		}
		// Same all-but-8 test as when queueing chara11; changing one list without the others
		// leaves a get or unload with no matching load.
		if (currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 3 || currentLevelInWorld == 7 || currentLevelInWorld == 11 || currentLevelInWorld == 14  || currentLevelInWorld == 15 || currentLevelInWorld == 12) {
			chara11Atlas = manager.get("images/chara11.atlas");
			SkeletonJson chara11Json = new SkeletonJson(chara11Atlas);
			chara11Json.setScale(0.11f);
			chara11Anim = chara11Json.readSkeletonData(Gdx.files.internal("images/chara11.json"));
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara12Atlas = manager.get("images/chara12.atlas");
			SkeletonJson chara12Json = new SkeletonJson(chara12Atlas);
			chara12Json.setScale(0.05f);
			chara12Anim = chara12Json.readSkeletonData(Gdx.files.internal("images/chara12.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara13Atlas = manager.get("images/chara13.atlas");
			SkeletonJson chara13Json = new SkeletonJson(chara13Atlas);
			chara13Json.setScale(0.05f);
			chara13Anim = chara13Json.readSkeletonData(Gdx.files.internal("images/chara13.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara14Atlas = manager.get("images/chara14.atlas");
			SkeletonJson chara14Json = new SkeletonJson(chara14Atlas);
			chara14Json.setScale(0.05f);
			chara14Anim = chara14Json.readSkeletonData(Gdx.files.internal("images/chara14.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 8  || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 6) {
			chara15Atlas = manager.get("images/chara15.atlas");
			SkeletonJson chara15Json = new SkeletonJson(chara15Atlas);
			chara15Json.setScale(0.07f);
			chara15Anim = chara15Json.readSkeletonData(Gdx.files.internal("images/chara15.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara16Atlas = manager.get("images/chara16.atlas");
			SkeletonJson chara16Json = new SkeletonJson(chara16Atlas);
			chara16Json.setScale(0.07f);
			chara16Anim = chara16Json.readSkeletonData(Gdx.files.internal("images/chara16.json"));
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara17Atlas = manager.get("images/chara17.atlas");
			SkeletonJson chara17Json = new SkeletonJson(chara17Atlas);
			chara17Json.setScale(0.07f);
			chara17Anim = chara17Json.readSkeletonData(Gdx.files.internal("images/chara17.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 12) {
			chara18Atlas = manager.get("images/chara18.atlas");
			SkeletonJson chara18Json = new SkeletonJson(chara18Atlas);
			chara18Json.setScale(0.3f);
			chara18Anim = chara18Json.readSkeletonData(Gdx.files.internal("images/chara18.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara19Atlas = manager.get("images/chara19.atlas");
			SkeletonJson chara19Json = new SkeletonJson(chara19Atlas);
			chara19Json.setScale(0.27f);
			chara19Anim = chara19Json.readSkeletonData(Gdx.files.internal("images/chara19.json"));
		}

		// fireAnim is built at scale 1 from fire.json outside world 2 and at 0.3 from plant.json
		// inside it, so both branches must keep reading the same file pair they queued.
		if (currentWorld != 2) {
			fireAtlas = manager.get("images/fire.atlas");
			SkeletonJson fireJson = new SkeletonJson(fireAtlas);
			fireJson.setScale(1f);
			fireAnim = fireJson.readSkeletonData(Gdx.files.internal("images/fire.json"));
		}
		else {
			fireAtlas = manager.get("images/plant.atlas");
			SkeletonJson fireJson = new SkeletonJson(fireAtlas);
			fireJson.setScale(0.3f);
			fireAnim = fireJson.readSkeletonData(Gdx.files.internal("images/plant.json"));
		}

		// These five skeletons are built on every level regardless of the level numbers, matching
		// their unconditional queueing.
		breakableAtlas = manager.get("images/breakable.atlas");
		SkeletonJson breakableJson = new SkeletonJson(breakableAtlas);
		breakableJson.setScale(0.28f);
		breakableAnim = breakableJson.readSkeletonData(Gdx.files.internal("images/breakable.json"));
		
		dinoAtlas = manager.get("images/dino.atlas");
		SkeletonJson dinoJson = new SkeletonJson(dinoAtlas);
		dinoJson.setScale(0.17f);
		dinoAnim = dinoJson.readSkeletonData(Gdx.files.internal("images/dino.json"));		
		
		checkpointAtlas = manager.get("images/checkpoint.atlas");
		SkeletonJson checkpointJson = new SkeletonJson(checkpointAtlas);
		checkpointJson.setScale(0.15f);
		checkpointAnim = checkpointJson.readSkeletonData(Gdx.files.internal("images/checkpoint.json"));
		
		powerupAtlas = manager.get("images/powerup.atlas");
		SkeletonJson powerupJson = new SkeletonJson(powerupAtlas);
		powerupJson.setScale(0.2f);
		powerupAnim = powerupJson.readSkeletonData(Gdx.files.internal("images/powerup.json"));
		
		directionAtlas = manager.get("images/direction.atlas");
		SkeletonJson directionJson = new SkeletonJson(directionAtlas);
		directionJson.setScale(0.15f);
		directionAnim = directionJson.readSkeletonData(Gdx.files.internal("images/direction.json"));
		
		// bossAnim is replaced only on the four boss levels; on any other level it keeps the
		// previous boss's data, or null if no boss level has loaded yet.
		if (currentWorld == 1 && currentLevel == 3) {
			bossAtlas = manager.get("images/boss1.atlas");
			SkeletonJson bossJson = new SkeletonJson(bossAtlas);
			bossJson.setScale(0.2f);
			bossAnim = bossJson.readSkeletonData(Gdx.files.internal("images/boss1.json"));
	}
		if (currentWorld == 3 && currentLevel == 3) {
			bossAtlas = manager.get("images/boss2.atlas");
			SkeletonJson bossJson = new SkeletonJson(bossAtlas);
			bossJson.setScale(0.2f);
			bossAnim = bossJson.readSkeletonData(Gdx.files.internal("images/boss2.json"));
	}
		if (currentWorld == 4 && currentLevel == 3) {
			bossAtlas = manager.get("images/boss3.atlas");
			SkeletonJson bossJson = new SkeletonJson(bossAtlas);
			bossJson.setScale(0.2f);
			bossAnim = bossJson.readSkeletonData(Gdx.files.internal("images/boss3.json"));
	}
		if (currentWorld == 4 && currentLevel == 5) {
			bossAtlas = manager.get("images/boss4.atlas");
			SkeletonJson bossJson = new SkeletonJson(bossAtlas);
			bossJson.setScale(0.2f);
			bossAnim = bossJson.readSkeletonData(Gdx.files.internal("images/boss4.json"));
	}
		// Regions are taken by name from the world pack; world 2 reuses its midground region for
		// skyTop, so that world's pack needs no skytop entry.
		if(currentWorld == 1){
			 worldPack = manager.get("images/worldone.pack");
			 
			 background = worldPack.findRegion("background");
			 midground = worldPack.findRegion("midground");
			 skyTop = worldPack.findRegion("skytop");
		 }
		 else if(currentWorld == 2){
			 worldPack = manager.get("images/worldtwo.pack");
			 
			 background = worldPack.findRegion("background");
			 midground = worldPack.findRegion("midground");
			 skyTop = worldPack.findRegion("midground");


            // All sea skeletons use scale 0.3; each block pairs one sea atlas with the JSON of the
            // same number.
            if(currentLevel == 1){
	            seaAtlas1 = manager.get("images/sea10.atlas");
	            SkeletonJson seaJson1 = new SkeletonJson(seaAtlas1);
	            seaJson1.setScale(0.3f);
	            seaAnim1 = seaJson1.readSkeletonData(Gdx.files.internal("images/sea10.json"));
	
	            seaAtlas2 = manager.get("images/sea18.atlas");
	            SkeletonJson seaJson2 = new SkeletonJson(seaAtlas2);
	            seaJson2.setScale(0.3f);
	            seaAnim2 = seaJson2.readSkeletonData(Gdx.files.internal("images/sea18.json"));
	
	            seaAtlas3 = manager.get("images/sea15.atlas");
	            SkeletonJson seaJson3 = new SkeletonJson(seaAtlas3);
	            seaJson3.setScale(0.3f);
	            seaAnim3 = seaJson3.readSkeletonData(Gdx.files.internal("images/sea15.json"));
	
	            seaAtlas4 = manager.get("images/sea13.atlas");
	            SkeletonJson seaJson4 = new SkeletonJson(seaAtlas4);
	            seaJson4.setScale(0.3f);
	            seaAnim4 = seaJson4.readSkeletonData(Gdx.files.internal("images/sea13.json"));
	
	            seaAtlas5 = manager.get("images/sea12.atlas");
	            SkeletonJson seaJson5 = new SkeletonJson(seaAtlas5);
	            seaJson5.setScale(0.3f);
	            seaAnim5 = seaJson5.readSkeletonData(Gdx.files.internal("images/sea12.json"));
	
	            seaAtlas6 = manager.get("images/sea9.atlas");
	            SkeletonJson seaJson6 = new SkeletonJson(seaAtlas6);
	            seaJson6.setScale(0.3f);
	            seaAnim6 = seaJson6.readSkeletonData(Gdx.files.internal("images/sea9.json"));	
			}

            if(currentLevel == 2){
	            seaAtlas1 = manager.get("images/sea2.atlas");
	            SkeletonJson seaJson1 = new SkeletonJson(seaAtlas1);
	            seaJson1.setScale(0.3f);
	            seaAnim1 = seaJson1.readSkeletonData(Gdx.files.internal("images/sea2.json"));
	
	            seaAtlas2 = manager.get("images/sea3.atlas");
	            SkeletonJson seaJson2 = new SkeletonJson(seaAtlas2);
	            seaJson2.setScale(0.3f);
	            seaAnim2 = seaJson2.readSkeletonData(Gdx.files.internal("images/sea3.json"));
	
	            seaAtlas3 = manager.get("images/sea4.atlas");
	            SkeletonJson seaJson3 = new SkeletonJson(seaAtlas3);
	            seaJson3.setScale(0.3f);
	            seaAnim3 = seaJson3.readSkeletonData(Gdx.files.internal("images/sea4.json"));
	
	            seaAtlas4 = manager.get("images/sea6.atlas");
	            SkeletonJson seaJson4 = new SkeletonJson(seaAtlas4);
	            seaJson4.setScale(0.3f);
	            seaAnim4 = seaJson4.readSkeletonData(Gdx.files.internal("images/sea6.json"));
	
	            seaAtlas5 = manager.get("images/sea8.atlas");
	            SkeletonJson seaJson5 = new SkeletonJson(seaAtlas5);
	            seaJson5.setScale(0.3f);
	            seaAnim5 = seaJson5.readSkeletonData(Gdx.files.internal("images/sea8.json"));
	
	            seaAtlas6 = manager.get("images/sea16.atlas");
	            SkeletonJson seaJson6 = new SkeletonJson(seaAtlas6);
	            seaJson6.setScale(0.3f);
	            seaAnim6 = seaJson6.readSkeletonData(Gdx.files.internal("images/sea16.json"));
			}
            // Level 3 fills the six slots in a different order from its queue step (sea17, sea1,
            // sea5 and sea7 land in slots 3 to 6), which works because the manager looks assets up
            // by path; the set of six paths is the same in queue, get and unload.
            if(currentLevel == 3){
	            seaAtlas1 = manager.get("images/sea14.atlas");
	            SkeletonJson seaJson1 = new SkeletonJson(seaAtlas1);
	            seaJson1.setScale(0.3f);
	            seaAnim1 = seaJson1.readSkeletonData(Gdx.files.internal("images/sea14.json"));
	
	            seaAtlas2 = manager.get("images/sea11.atlas");
	            SkeletonJson seaJson2 = new SkeletonJson(seaAtlas2);
	            seaJson2.setScale(0.3f);
	            seaAnim2 = seaJson2.readSkeletonData(Gdx.files.internal("images/sea11.json"));
	
	            seaAtlas3 = manager.get("images/sea17.atlas");
	            SkeletonJson seaJson3 = new SkeletonJson(seaAtlas3);
	            seaJson3.setScale(0.3f);
	            seaAnim3 = seaJson3.readSkeletonData(Gdx.files.internal("images/sea17.json"));
	
	            seaAtlas4 = manager.get("images/sea1.atlas");
	            SkeletonJson seaJson4 = new SkeletonJson(seaAtlas4);
	            seaJson4.setScale(0.3f);
	            seaAnim4 = seaJson4.readSkeletonData(Gdx.files.internal("images/sea1.json"));
	
	            seaAtlas5 = manager.get("images/sea5.atlas");
	            SkeletonJson seaJson5 = new SkeletonJson(seaAtlas5);
	            seaJson5.setScale(0.3f);
	            seaAnim5 = seaJson5.readSkeletonData(Gdx.files.internal("images/sea5.json"));
	
	            seaAtlas6 = manager.get("images/sea7.atlas");
	            SkeletonJson seaJson6 = new SkeletonJson(seaAtlas6);
	            seaJson6.setScale(0.3f);
	            seaAnim6 = seaJson6.readSkeletonData(Gdx.files.internal("images/sea7.json"));
			}
            if(currentLevel == 4){
	            seaAtlas1 = manager.get("images/sea18.atlas");
	            SkeletonJson seaJson1 = new SkeletonJson(seaAtlas1);
	            seaJson1.setScale(0.3f);
	            seaAnim1 = seaJson1.readSkeletonData(Gdx.files.internal("images/sea18.json"));
	
	            seaAtlas2 = manager.get("images/sea17.atlas");
	            SkeletonJson seaJson2 = new SkeletonJson(seaAtlas2);
	            seaJson2.setScale(0.3f);
	            seaAnim2 = seaJson2.readSkeletonData(Gdx.files.internal("images/sea17.json"));
	
	            seaAtlas3 = manager.get("images/sea13.atlas");
	            SkeletonJson seaJson3 = new SkeletonJson(seaAtlas3);
	            seaJson3.setScale(0.3f);
	            seaAnim3 = seaJson3.readSkeletonData(Gdx.files.internal("images/sea13.json"));
	
	            seaAtlas4 = manager.get("images/sea4.atlas");
	            SkeletonJson seaJson4 = new SkeletonJson(seaAtlas4);
	            seaJson4.setScale(0.3f);
	            seaAnim4 = seaJson4.readSkeletonData(Gdx.files.internal("images/sea4.json"));
	
	            seaAtlas5 = manager.get("images/sea10.atlas");
	            SkeletonJson seaJson5 = new SkeletonJson(seaAtlas5);
	            seaJson5.setScale(0.3f);
	            seaAnim5 = seaJson5.readSkeletonData(Gdx.files.internal("images/sea10.json"));
	
	            seaAtlas6 = manager.get("images/sea16.atlas");
	            SkeletonJson seaJson6 = new SkeletonJson(seaAtlas6);
	            seaJson6.setScale(0.3f);
	            seaAnim6 = seaJson6.readSkeletonData(Gdx.files.internal("images/sea16.json"));
			}
            
            if(currentLevel == 5){
	            seaAtlas1 = manager.get("images/sea8.atlas");
	            SkeletonJson seaJson1 = new SkeletonJson(seaAtlas1);
	            seaJson1.setScale(0.3f);
	            seaAnim1 = seaJson1.readSkeletonData(Gdx.files.internal("images/sea8.json"));
	
	            seaAtlas2 = manager.get("images/sea15.atlas");
	            SkeletonJson seaJson2 = new SkeletonJson(seaAtlas2);
	            seaJson2.setScale(0.3f);
	            seaAnim2 = seaJson2.readSkeletonData(Gdx.files.internal("images/sea15.json"));
	
	            seaAtlas3 = manager.get("images/sea12.atlas");
	            SkeletonJson seaJson3 = new SkeletonJson(seaAtlas3);
	            seaJson3.setScale(0.3f);
	            seaAnim3 = seaJson3.readSkeletonData(Gdx.files.internal("images/sea12.json"));
	
	            seaAtlas4 = manager.get("images/sea2.atlas");
	            SkeletonJson seaJson4 = new SkeletonJson(seaAtlas4);
	            seaJson4.setScale(0.3f);
	            seaAnim4 = seaJson4.readSkeletonData(Gdx.files.internal("images/sea2.json"));
	
	            seaAtlas5 = manager.get("images/sea3.atlas");
	            SkeletonJson seaJson5 = new SkeletonJson(seaAtlas5);
	            seaJson5.setScale(0.3f);
	            seaAnim5 = seaJson5.readSkeletonData(Gdx.files.internal("images/sea3.json"));
	
	            seaAtlas6 = manager.get("images/sea6.atlas");
	            SkeletonJson seaJson6 = new SkeletonJson(seaAtlas6);
	            seaJson6.setScale(0.3f);
	            seaAnim6 = seaJson6.readSkeletonData(Gdx.files.internal("images/sea6.json"));
			}
           
        }
        else if(currentWorld == 3){
            worldPack = manager.get("images/worldthree.pack");

            background = worldPack.findRegion("background");
            midground = worldPack.findRegion("midground");
            skyTop = worldPack.findRegion("skytop");
        }
        else if(currentWorld == 4){
            worldPack = manager.get("images/worldfour.pack");
            
            background = worldPack.findRegion("background");
            midground = worldPack.findRegion("midground");
            skyTop = worldPack.findRegion("skytop");
        }
    }
	
	/**
	 * Releases the two paths queued by queueMapAssets from the current manager, so it must run
	 * before that manager is replaced; mapAtlas is also disposed directly.
	 */
	public final void unloadMapAssets(){
		
		manager.unload("images/map.pack");
		manager.unload("images/hero.atlas");
		
		mapAtlas.dispose();
	}

	/**
	 * Undoes queueLevelAssets with the same three numbers, following each branch condition of that
	 * method so the paths unloaded match the paths queued on this manager.
	 */
	public final void unloadLevelAssets(int currentWorld, int currentLevel,
			int currentLevelInWorld) {
		
		if (currentWorld == 1) {
			manager.unload("music/grassland.mp3");
		}
		if (currentWorld == 2) {
			manager.unload("music/water.mp3");
		}
		if (currentWorld == 3) {
			manager.unload("music/beach.mp3");
		}
		if (currentWorld == 4) {
			manager.unload("music/jungle.mp3");
		}
		
		manager.unload("images/extras.pack");
		manager.unload("sounds/shoot.wav");
		manager.unload("sounds/coin.wav");
		manager.unload("sounds/gameover.ogg");
		if (currentWorld != 2) {
			manager.unload("sounds/jump.ogg");
			manager.unload("sounds/jumper.wav");
			manager.unload("sounds/PlatformBreaks.ogg");
		} else {
			manager.unload("sounds/Swim.ogg");
			manager.unload("sounds/throw.mp3");
		}
		manager.unload("sounds/win.ogg");
		manager.unload("sounds/enemydie.ogg");
		manager.unload("sounds/hurt.ogg");
		manager.unload("sounds/heart.ogg");
		manager.unload("sounds/dragonshoot.ogg");
		
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.unload("images/chara1.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 6) {
			manager.unload("images/chara2.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.unload("images/chara3.atlas");
		}
		if (currentLevelInWorld != 15) {
			manager.unload("images/chara4.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 8 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.unload("images/chara5.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.unload("images/chara6.atlas");
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.unload("images/chara7.atlas");
		}
		if (currentLevelInWorld == 2 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.unload("images/chara8.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.unload("images/chara9.atlas");
		}
		if (currentLevelInWorld == 19 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18) {
			manager.unload("images/chara10.atlas");
		}
		if (currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 3 || currentLevelInWorld == 7 || currentLevelInWorld == 11 || currentLevelInWorld == 14  || currentLevelInWorld == 15 || currentLevelInWorld == 12) {
			manager.unload("images/chara11.atlas");
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.unload("images/chara12.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.unload("images/chara13.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.unload("images/chara14.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 8  || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 6) {
			manager.unload("images/chara15.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.unload("images/chara16.atlas");
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.unload("images/chara17.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 12) {
			manager.unload("images/chara18.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.unload("images/chara19.atlas");
		}

		if (currentWorld != 2) {
			manager.unload("images/fire.atlas");
		}
		else {
			manager.unload("images/plant.atlas");
		}
		
		manager.unload("images/breakable.atlas");
		manager.unload("images/dino.atlas");
		manager.unload("images/checkpoint.atlas");
		manager.unload("images/powerup.atlas");
		manager.unload("images/direction.atlas");
		
		// Only the four boss levels unload a boss file, matching the boss paths that were queued.
		if (currentWorld == 1 && currentLevel == 3) {
			manager.unload("images/boss1.atlas");
	}
		if (currentWorld == 3 && currentLevel == 3) {
			manager.unload("images/boss2.atlas");
	}
		if (currentWorld == 4 && currentLevel == 3) {
			manager.unload("images/boss3.atlas");
	}
		if (currentWorld == 4 && currentLevel == 5) {
			manager.unload("images/boss4.atlas");
	}
		// Runs on every level; on non-boss levels bossAtlas is the empty atlas set in
		// queueLevelAssets.
		bossAtlas.dispose();
		// Sea atlases are disposed and unloaded only for world 2 levels 1 to 5, the same cases
		// that queued them.
		if(currentWorld == 2){
			
            if(currentLevel == 1){

	            seaAtlas1.dispose();
	            manager.unload("images/sea10.atlas");
	
	            seaAtlas2.dispose();
	            manager.unload("images/sea18.atlas");
	
	            seaAtlas3.dispose();
	            manager.unload("images/sea15.atlas");
	
	            seaAtlas4.dispose();
	            manager.unload("images/sea13.atlas");
	
	            seaAtlas5.dispose();
	            manager.unload("images/sea12.atlas");
	
	            seaAtlas6.dispose();
	            manager.unload("images/sea9.atlas");
            }
            if(currentLevel == 2){
	            seaAtlas1.dispose();
	            manager.unload("images/sea2.atlas");
	
	            seaAtlas2.dispose();
	            manager.unload("images/sea3.atlas");
	
	            seaAtlas3.dispose();
	            manager.unload("images/sea4.atlas");
	
	            seaAtlas4.dispose();
	            manager.unload("images/sea6.atlas");
	
	            seaAtlas5.dispose();
	            manager.unload("images/sea8.atlas");
	
	            seaAtlas6.dispose();
	            manager.unload("images/sea16.atlas");
            }
            if(currentLevel == 3){
	            seaAtlas1.dispose();
	            manager.unload("images/sea14.atlas");
	
	            seaAtlas2.dispose();
	            manager.unload("images/sea11.atlas");
	
	            seaAtlas3.dispose();
	            manager.unload("images/sea7.atlas");
	
	            seaAtlas4.dispose();
	            manager.unload("images/sea17.atlas");
	
	            seaAtlas5.dispose();
	            manager.unload("images/sea1.atlas");
	
	            seaAtlas6.dispose();
	            manager.unload("images/sea5.atlas");
            }
            if(currentLevel == 4){
	            seaAtlas1.dispose();
	            manager.unload("images/sea18.atlas");
	
	            seaAtlas2.dispose();
	            manager.unload("images/sea17.atlas");
	
	            seaAtlas3.dispose();
	            manager.unload("images/sea13.atlas");
	
	            seaAtlas4.dispose();
	            manager.unload("images/sea4.atlas");
	
	            seaAtlas5.dispose();
	            manager.unload("images/sea10.atlas");
	
	            seaAtlas6.dispose();
	            manager.unload("images/sea16.atlas");
            }
            if(currentLevel == 5){
	            seaAtlas1.dispose();
	            manager.unload("images/sea8.atlas");
	
	            seaAtlas2.dispose();
	            manager.unload("images/sea15.atlas");
	
	            seaAtlas3.dispose();
	            manager.unload("images/sea12.atlas");
	
	            seaAtlas4.dispose();
	            manager.unload("images/sea2.atlas");
	
	            seaAtlas5.dispose();
	            manager.unload("images/sea3.atlas");
	
	            seaAtlas6.dispose();
	            manager.unload("images/sea6.atlas");
            }
		}
		
		// A subset of the level's objects is also disposed directly here, beyond the unload calls
		// above.
		dinoAtlas.dispose();
		coinSound.dispose();
		gameOverSound.dispose();
		jumpSound.dispose();
		powerupAtlas.dispose();
		directionAtlas.dispose();
		
		extrasAtlas.dispose();
		
		
		
		// hero.atlas and bbullet.pack are queued on every level, so they are unloaded
		// unconditionally.
		manager.unload("images/hero.atlas");
		
		manager.unload("images/bbullet.pack");
		
		heroAtlas.dispose();
		bbulletAtlas.dispose();

		// Unloads the pack for worlds 1 to 4; only world 1 also disposes worldPack directly.
		if(currentWorld == 1){
			 manager.unload("images/worldone.pack");
			 worldPack.dispose();
		 }
		 else if(currentWorld == 2){
			 manager.unload("images/worldtwo.pack");
		 }
		 else if(currentWorld == 3){
			 manager.unload("images/worldthree.pack");
		 }
		 else if(currentWorld == 4){
			 manager.unload("images/worldfour.pack");
		 }
	}

    /**
     * Passes straight to the current manager; the path must belong to whichever manager is
     * installed when this runs.
     */
    public final void unloadAsset(String name){
       manager.unload(name);
    }

    @Override
    public final void dispose() {
       // Disposes the current manager and then the mainLoader resources; mainLoader must be
       // non-null, which holds once loadGuiAssets has run.
       manager.dispose();
       mainLoader.spriteBatch.dispose();
       mainLoader.polygonBatch.dispose();
       mainLoader.font.dispose();
    }
    /**
     * unloadMenu runs on the current manager, which is then replaced, so the menu music, the menu
     * pack and chara14 all go on the new one, where the next unloadMenu finds them.
     */
    public final void loadMenu(){
       // unloadMenu reads manager, so the first call needs a manager already set, e.g. through
       // setManager.
       unloadMenu();
       // the menu screen assets go into a fresh manager
       manager = new AssetManager();

       manager.load("music/menu.mp3", Music.class);
       // Blocks until the menu music is ready so menuMusic can be read right away; the second
       // finishLoading below does the same for the two atlases.
       manager.finishLoading();
       menuMusic = manager.get("music/menu.mp3", Music.class);

       // Placeholder atlases, overwritten by manager.get once finishLoading returns.
       mainScreenAtlas = new TextureAtlas();
       manager.load("images/mainscreen.pack",  TextureAtlas.class);

       chara14Atlas = new TextureAtlas();
       manager.load("images/chara14.atlas",  TextureAtlas.class);

        manager.finishLoading();

       mainScreenAtlas = manager.get("images/mainscreen.pack");
       
       startScreen = mainScreenAtlas.findRegion("startscreen");
       
       musicOn = mainScreenAtlas.findRegion("musicon");
       musicOff = mainScreenAtlas.findRegion("musicoff");
       soundOff = mainScreenAtlas.findRegion("soundoff");
       soundOn = mainScreenAtlas.findRegion("soundon");
       playOff = mainScreenAtlas.findRegion("playoff");
       playOn = mainScreenAtlas.findRegion("playon");
       stop = mainScreenAtlas.findRegion("stop");

       chara14Atlas = manager.get("images/chara14.atlas");
       SkeletonJson chara14Json = new SkeletonJson(chara14Atlas);
       // The menu builds chara14 at 0.07 while levels use 0.05, and both write chara14Anim, so it
       // holds the scale of whichever screen loaded last.
       chara14Json.setScale(0.07f);
       chara14Anim = chara14Json.readSkeletonData(Gdx.files.internal("images/chara14.json"));
       exitOff = mainScreenAtlas.findRegion("exitoff");
       exitOn = mainScreenAtlas.findRegion("exiton");
       fbOff = mainScreenAtlas.findRegion("fboff");
       fbOn = mainScreenAtlas.findRegion("fbon");
       moreOff = mainScreenAtlas.findRegion("moreoff");
       moreOn = mainScreenAtlas.findRegion("moreon");
       storyOff = mainScreenAtlas.findRegion("storyoff");
       storyOn = mainScreenAtlas.findRegion("storyon");
       story = mainScreenAtlas.findRegion("story");
       monkeyRun2 = mainScreenAtlas.findRegion("monkeyrun2");
       bunny2 = mainScreenAtlas.findRegion("bunny2");
       monkey = mainScreenAtlas.findRegion("monkey");
       panda = mainScreenAtlas.findRegion("panda");
       crocodileAdventure = mainScreenAtlas.findRegion("crocodileadventure");
       bunny = mainScreenAtlas.findRegion("bunny");
       zombie = mainScreenAtlas.findRegion("zombie");
       caveman = mainScreenAtlas.findRegion("caveman");
       crocodile = mainScreenAtlas.findRegion("crocodile");
       turkey = mainScreenAtlas.findRegion("turkey");
    }
    
    /**
     * Frees the menu assets on the current manager; each isLoaded check lets this run safely as
     * the first step of loadMenu even when no menu is loaded yet.
     */
    public final void unloadMenu(){
    	if(manager.isLoaded("images/mainscreen.pack")){
    		manager.unload("images/mainscreen.pack");
    	}
    	if(manager.isLoaded("images/chara14.atlas")){
    		manager.unload("images/chara14.atlas");
    	}
    	// startScreen is set to null after its texture is disposed, so this block runs once per
    	// loadMenu; the null check also skips it before the first menu load.
    	if(startScreen != null){
            startScreen.getTexture().dispose();
        	startScreen = null;
    	}
    	// menuMusic is disposed only when the manager still holds menu.mp3, so a manager without
    	// menu assets leaves it untouched.
    	if(manager.isLoaded("music/menu.mp3")){
    		manager.unload("music/menu.mp3");
    		menuMusic.dispose();
    	}	
        
        if(mainScreenAtlas != null) mainScreenAtlas.dispose();
    }

    /**
     * Called by any manager that has this object as its error listener; logs the failing file name
     * with the cause under TAG and does not rethrow.
     */
    @Override
    public final void error(AssetDescriptor asset, Throwable throwable) {
       Gdx.app.error(TAG, "Couldn't load asset '" + asset.fileName + "'", throwable);
    }

    /**
     * Returns the manager installed at the time of the call; after queueLevelAssets or loadMenu
     * that is the fresh instance, not the one passed to setManager.
     */
    public final AssetManager getManager() {
        return this.manager;
    }

    /**
     * Needs gui.pack, queued by setManager, to have finished loading on the current manager; it
     * then builds guiAssets, mainLoader and levelAssets, the last of which receives the current
     * manager.
     */
    public final void loadGuiAssets(){
       TextureAtlas gui = manager.get("images/gui.pack");
       guiAssets = new GuiAssets(this, gui);
       mainLoader = new MainLoader(this);
       levelAssets = new LevelAssets(this, manager);
    }
}
