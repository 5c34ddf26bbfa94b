package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.d.b.i;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

/**
 * Single shared instance through INSTANCE; the private constructor keeps other code from making a
 * second one. It is also registered with the manager in setManager, so setManager must run before
 * anything else here touches the manager.
 */
public class Assets implements com.badlogic.gdx.a.b, Disposable{

    public static final String TAG = Assets.class.getName();
    public static final Assets INSTANCE = new Assets();
    TextureAtlas mainScreenAtlas;
    com.badlogic.gdx.d.b.a_2 map;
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
    public TextureAtlas bbulletAtlas;
    public TextureRegion bbulletRegion;
    public TextureRegion bbulletHitRegion;
    TextureAtlas extrasAtlas;
    TextureAtlas mapAtlas;
    /**
     * Fixed at 11 slots; nothing in this class fills them.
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
    public SkeletonData fireAnim;
    TextureAtlas fireAtlas;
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
    public com.badlogic.gdx.b.a_2 levelMusic;
    public com.badlogic.gdx.b.a_2 menuMusic;
    public c coinSound;
    public c gameOverSound;
    public c jumpSound;
    public c winSound;
    public c dragonShootSound;
    public c enemyDieSound;
    public c hurtSound;
    public c jumperSound;
    public c platformBreaksSound;
    public c shootSound;
    public c throwSound;
    public c heartSound;
    /**
     * This reference is replaced by queueLevelAssets and loadMenu, so every other method works on
     * whichever manager was set last.
     */
    private f manager;
    public MainLoader mainLoader;
    public GuiAssets guiAssets;
    public LevelAssets levelAssets;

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

    TextureAtlas worldPack;

    LoadState state = LoadState.INITIAL;
    
    private Assets(){
    }

    /**
     * Returns the map field, which only queueMap assigns. Until queueMap runs for this name, the
     * result is the previously stored map, or null on first use.
     */
    public final com.badlogic.gdx.d.b.a_2 getMap(String name){
        manager.a(com.badlogic.gdx.d.b.a_2.class, new i(new com.badlogic.gdx.a.a.a.a_2()));
        manager.b(name, com.badlogic.gdx.d.b.a_2.class);
        return map;
    }

    /**
     * Both paths must match the ones loadMapSprites reads and unloadMapAssets passes, or those
     * calls will not find them.
     */
    public final void queueMapAssets(){
    	
    	mapAtlas = new TextureAtlas();
        manager.b("images/map.pack", TextureAtlas.class);
        
        heroAtlas = new TextureAtlas();
        manager.b("images/hero.atlas", TextureAtlas.class);
    }
    
    /**
     * Starts a new manager on every call, so assets registered on the previous manager are not
     * reached through this field afterwards. Every branch here must use the same paths and
     * conditions as loadLevelSprites and unloadLevelAssets.
     */
    public final void queueLevelAssets(int currentWorld, int currentLevel, int currentLevelInWorld) {
    	
		manager = new f();
		
		// Only worlds 1 to 4 get level music; any other world leaves levelMusic at its old value
		// later.
		if (currentWorld == 1) {
			manager.b("music/grassland.mp3",
					com.badlogic.gdx.b.a_2.class);
		}
		if (currentWorld == 2) {
			manager.b("music/water.mp3", com.badlogic.gdx.b.a_2.class);
		}
		if (currentWorld == 3) {
			manager.b("music/beach.mp3", com.badlogic.gdx.b.a_2.class);
		}
		if (currentWorld == 4) {
			manager.b("music/jungle.mp3", com.badlogic.gdx.b.a_2.class);
		}
		manager.b("sounds/shoot.wav",
				c.class);
		manager.b("sounds/coin.wav", c.class);
		manager.b("sounds/gameover.ogg",
				c.class);
		// World 2 swaps the jump, jumper and platform sounds for Swim and throw. loadLevelSprites
		// and unloadLevelAssets branch on the same test.
		if (currentWorld != 2) {
			manager.b("sounds/jump.ogg", c.class);
			manager.b("sounds/jumper.wav",
					c.class);
			manager.b("sounds/PlatformBreaks.ogg",
					c.class);
		} else {
			manager.b("sounds/Swim.ogg", c.class);
			manager.b("sounds/throw.mp3", c.class);
		}
		manager.b("sounds/win.ogg", c.class);
		manager.b("sounds/enemydie.ogg",
				c.class);
		manager.b("sounds/hurt.ogg", c.class);
		manager.b("sounds/heart.ogg", c.class);
		manager.b("sounds/dragonshoot.ogg",
				c.class);
		
		extrasAtlas = new TextureAtlas();
		manager.b("images/extras.pack", TextureAtlas.class);
		
		heroAtlas = new TextureAtlas();
		manager.b("images/hero.atlas", TextureAtlas.class);
		
		bbulletAtlas = new TextureAtlas();
		manager.b("images/bbullet.pack", TextureAtlas.class);
		
		// Levels 3, 7, 11, 14 and 15 are excluded here and in several blocks below. All three
		// level methods repeat this exact set.
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara1Atlas = new TextureAtlas();
			manager.b("images/chara1.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 6) {
			chara2Atlas = new TextureAtlas();
			manager.b("images/chara2.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara3Atlas = new TextureAtlas();
			manager.b("images/chara3.atlas", TextureAtlas.class);
		}
		// chara4 is used on every level index except 15.
		if (currentLevelInWorld != 15) {
			chara4Atlas = new TextureAtlas();
			manager.b("images/chara4.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 8 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara5Atlas = new TextureAtlas();
			manager.b("images/chara5.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara6Atlas = new TextureAtlas();
			manager.b("images/chara6.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara7Atlas = new TextureAtlas();
			manager.b("images/chara7.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 2 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara8Atlas = new TextureAtlas();
			manager.b("images/chara8.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara9Atlas = new TextureAtlas();
			manager.b("images/chara9.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 19 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18) {
			chara10Atlas = new TextureAtlas();
			manager.b("images/chara10.atlas", TextureAtlas.class);
		}
		// This list covers every index from 0 to 19 except 8.
		if (currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 3 || currentLevelInWorld == 7 || currentLevelInWorld == 11 || currentLevelInWorld == 14  || currentLevelInWorld == 15 || currentLevelInWorld == 12) {
			chara11Atlas = new TextureAtlas();
			manager.b("images/chara11.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara12Atlas = new TextureAtlas();
			manager.b("images/chara12.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara13Atlas = new TextureAtlas();
			manager.b("images/chara13.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara14Atlas = new TextureAtlas();
			manager.b("images/chara14.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 8 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 6) {
			chara15Atlas = new TextureAtlas();
			manager.b("images/chara15.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara16Atlas = new TextureAtlas();
			manager.b("images/chara16.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara17Atlas = new TextureAtlas();
			manager.b("images/chara17.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 12) {
			chara18Atlas = new TextureAtlas();
			manager.b("images/chara18.atlas", TextureAtlas.class);
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara19Atlas = new TextureAtlas();
			manager.b("images/chara19.atlas", TextureAtlas.class);
		}
		// World 2 stores the plant atlas in fireAtlas, so fireAtlas and fireAnim mean plant there.
		if (currentWorld != 2) {
			fireAtlas = new TextureAtlas();
			manager.b("images/fire.atlas", TextureAtlas.class);
		} else {
			fireAtlas = new TextureAtlas();
			manager.b("images/plant.atlas", TextureAtlas.class);
		}
		
		breakableAtlas = new TextureAtlas();
		manager.b("images/breakable.atlas", TextureAtlas.class);
		
		dinoAtlas = new TextureAtlas();
		manager.b("images/dino.atlas", TextureAtlas.class);
		
		checkpointAtlas = new TextureAtlas();
		manager.b("images/checkpoint.atlas", TextureAtlas.class);
		
		powerupAtlas = new TextureAtlas();
		manager.b("images/powerup.atlas", TextureAtlas.class);
		
		directionAtlas = new TextureAtlas();
		manager.b("images/direction.atlas", TextureAtlas.class);
		
		// Assigned on every level, even when no boss file is used. That keeps bossAtlas non-null
		// for the call on it in unloadLevelAssets.
		bossAtlas = new TextureAtlas();
		// Bosses exist only at world 1 level 3, world 3 level 3, world 4 level 3 and world 4 level
		// 5. Other levels leave bossAnim at its previous value.
		if (currentWorld == 1 && currentLevel == 3) {
			manager.b("images/boss1.atlas", TextureAtlas.class);
		}
		if (currentWorld == 3 && currentLevel == 3) {
			manager.b("images/boss2.atlas", TextureAtlas.class);
		}
		if (currentWorld == 4 && currentLevel == 3) {
			manager.b("images/boss3.atlas", TextureAtlas.class);
		}
		if (currentWorld == 4 && currentLevel == 5) {
			manager.b("images/boss4.atlas", TextureAtlas.class);
		}

		if(currentWorld == 1){
            worldPack = new TextureAtlas();
            manager.b("images/worldone.pack", TextureAtlas.class);
        }
        else if(currentWorld == 2){
            worldPack = new TextureAtlas();
            manager.b("images/worldtwo.pack", TextureAtlas.class);

            // Each world 2 level uses its own set of six sea files. The set for a level must be
            // the same here, in loadLevelSprites and in unloadLevelAssets.
            if(currentLevel == 1){
	            seaAtlas1= new TextureAtlas();
	            manager.b("images/sea10.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.b("images/sea18.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.b("images/sea15.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.b("images/sea13.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.b("images/sea12.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.b("images/sea9.atlas", TextureAtlas.class);
            }
            if(currentLevel == 2){
	            seaAtlas1= new TextureAtlas();
	            manager.b("images/sea2.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.b("images/sea3.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.b("images/sea4.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.b("images/sea6.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.b("images/sea8.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.b("images/sea16.atlas", TextureAtlas.class);
            }
            // Same six files as level 3 in loadLevelSprites, but in a different slot order. The
            // slot each file finally lands in is set there.
            if(currentLevel == 3){
	            seaAtlas1= new TextureAtlas();
	            manager.b("images/sea14.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.b("images/sea11.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.b("images/sea7.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.b("images/sea17.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.b("images/sea1.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.b("images/sea5.atlas", TextureAtlas.class);
            }

            if(currentLevel == 4){
	            seaAtlas1= new TextureAtlas();
	            manager.b("images/sea18.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.b("images/sea17.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.b("images/sea13.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.b("images/sea4.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.b("images/sea10.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.b("images/sea16.atlas", TextureAtlas.class);
            }
            if(currentLevel == 5){
	            seaAtlas1= new TextureAtlas();
	            manager.b("images/sea8.atlas", TextureAtlas.class);
	
	            seaAtlas2= new TextureAtlas();
	            manager.b("images/sea15.atlas", TextureAtlas.class);
	
	            seaAtlas3= new TextureAtlas();
	            manager.b("images/sea12.atlas", TextureAtlas.class);
	
	            seaAtlas4= new TextureAtlas();
	            manager.b("images/sea2.atlas", TextureAtlas.class);
	
	            seaAtlas5= new TextureAtlas();
	            manager.b("images/sea3.atlas", TextureAtlas.class);
	
	            seaAtlas6= new TextureAtlas();
	            manager.b("images/sea6.atlas", TextureAtlas.class);
            }
        }
        else if(currentWorld == 3){
            worldPack = new TextureAtlas();
            manager.b("images/worldthree.pack", TextureAtlas.class);
        }
        else if(currentWorld == 4){
            worldPack = new TextureAtlas();
            manager.b("images/worldfour.pack", TextureAtlas.class);
        }
	
	}

    /**
     * Must be called before any other method. It registers this object with the manager and queues
     * the shared GUI pack, item pack and click sound that loadGuiAssets reads.
     */
    public final void setManager(f manager2){
       this.manager = manager2;
       this.manager.a(this);
       
       manager.b("images/gui.pack", TextureAtlas.class);
       manager.b("images/items.pack", TextureAtlas.class);
       manager.b("sounds/click.ogg",c.class);
    }
    
     
    /**
     * Stores the result so a later getMap returns it.
     */
    public final com.badlogic.gdx.d.b.a_2 queueMap(String name){
        map = manager.a(name);
        return map;
    }

    /**
     * Reads the paths queued by queueMapAssets, so those must be finished first.
     */
    public final void loadMapSprites(){
    	mapAtlas = manager.a("images/map.pack");
    	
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
    	
    	heroAtlas = manager.a("images/hero.atlas");
        SkeletonJson heroSprite = new SkeletonJson(heroAtlas);
        // The map screen passes 0.15f here, while loadLevelSprites passes 0.2f for the same hero
        // atlas.
        heroSprite.setScale(0.15f);
        heroAnim = heroSprite.readSkeletonData(g.e.b("images/hero.json"));
    }
    
    /**
     * Expects the same world, level and in-world index as the last queueLevelAssets call. A path
     * read here that was not queued for those arguments will not be found.
     */
    public final void loadLevelSprites(int currentWorld, int currentLevel,
    		int currentLevelInWorld) {
    	
    	if (currentWorld == 1) {
			levelMusic = manager.a("music/grassland.mp3",
					com.badlogic.gdx.b.a_2.class);
		}
		if (currentWorld == 2) {
			levelMusic = manager.a("music/water.mp3", com.badlogic.gdx.b.a_2.class);
		}
		if (currentWorld == 3) {
			levelMusic = manager.a("music/beach.mp3", com.badlogic.gdx.b.a_2.class);
		}
		if (currentWorld == 4) {
			levelMusic = manager.a("music/jungle.mp3", com.badlogic.gdx.b.a_2.class);
		}
		
		dragonShootSound = (c) manager.a("sounds/dragonshoot.ogg",
				c.class);
		winSound = manager.a("sounds/win.ogg", c.class);
		coinSound = (c) manager.a("sounds/coin.wav", c.class);

		if (currentWorld != 2) {
			jumpSound = manager.a("sounds/jump.ogg", c.class);
			jumperSound = (c) manager.a("sounds/jumper.wav",
					c.class);
			platformBreaksSound = (c) manager.a(
					"sounds/PlatformBreaks.ogg", c.class);
		} else {
			// In world 2, the Swim sound is stored in jumpSound, so callers keep one field for
			// both cases. throwSound is set only in world 2, and jumperSound and
			// platformBreaksSound only outside it.
			jumpSound = manager.a("sounds/Swim.ogg", c.class);
			throwSound = manager.a("sounds/throw.mp3", c.class);
		}
		gameOverSound = manager.a("sounds/gameover.ogg",
				c.class);

		enemyDieSound = (c) manager.a("sounds/enemydie.ogg",
				c.class);
		hurtSound = (c) manager.a("sounds/hurt.ogg", c.class);

		shootSound = manager.a("sounds/shoot.wav",
				c.class);

		heartSound = (c) manager.a("sounds/heart.ogg",
				c.class);
		
    	extrasAtlas = manager.a("images/extras.pack");
    	
    	coin = extrasAtlas.findRegion("coin");
    	upOff = extrasAtlas.findRegion("upoff");
    	shootBubbleOff = extrasAtlas.findRegion("shootbubbleoff");
    	shootFireOff = extrasAtlas.findRegion("shootfireoff");
    	shootOff = extrasAtlas.findRegion("shootoff");
		// World 3 uses the regions with the "1" suffix for both spring states.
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
    	
    	heroAtlas = manager.a("images/hero.atlas");
        SkeletonJson heroSprite = new SkeletonJson(heroAtlas);
        heroSprite.setScale(0.2f);
        heroAnim = heroSprite.readSkeletonData(g.e.b("images/hero.json"));
        
        bbulletAtlas = manager.a("images/bbullet.pack");
        
        bbulletRegion = bbulletAtlas.findRegion("bbullet");
        bbulletHitRegion = bbulletAtlas.findRegion("bbullethit");
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara1Atlas = manager.a("images/chara1.atlas");
			SkeletonJson chara1Sprite = new SkeletonJson(chara1Atlas);
			chara1Sprite.setScale(0.06f);
			chara1Anim = chara1Sprite.readSkeletonData(g.e.b("images/chara1.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 6) {
			chara2Atlas = manager.a("images/chara2.atlas");
			SkeletonJson chara2Sprite = new SkeletonJson(chara2Atlas);
			chara2Sprite.setScale(0.045f);
			chara2Anim = chara2Sprite.readSkeletonData(g.e.b("images/chara2.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara3Atlas = manager.a("images/chara3.atlas");
			SkeletonJson chara3Sprite = new SkeletonJson(chara3Atlas);
			chara3Sprite.setScale(0.045f);
			chara3Anim = chara3Sprite.readSkeletonData(g.e.b("images/chara3.json"));
		}
		if (currentLevelInWorld != 15) {
			chara4Atlas = manager.a("images/chara4.atlas");
			SkeletonJson chara4Sprite = new SkeletonJson(chara4Atlas);
			chara4Sprite.setScale(0.045f);
			chara4Anim = chara4Sprite.readSkeletonData(g.e.b("images/chara4.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 8 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara5Atlas = manager.a("images/chara5.atlas");
			SkeletonJson chara5Sprite = new SkeletonJson(chara5Atlas);
			chara5Sprite.setScale(0.045f);
			chara5Anim = chara5Sprite.readSkeletonData(g.e.b("images/chara5.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara6Atlas = manager.a("images/chara6.atlas");
			SkeletonJson chara6Sprite = new SkeletonJson(chara6Atlas);
			chara6Sprite.setScale(0.06f);
			chara6Anim = chara6Sprite.readSkeletonData(g.e.b("images/chara6.json"));
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara7Atlas = manager.a("images/chara7.atlas");
			SkeletonJson chara7Sprite = new SkeletonJson(chara7Atlas);
			chara7Sprite.setScale(0.5f);
			chara7Anim = chara7Sprite.readSkeletonData(g.e.b("images/chara7.json"));
		}
		if (currentLevelInWorld == 2 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara8Atlas = manager.a("images/chara8.atlas");
			SkeletonJson chara8Sprite = new SkeletonJson(chara8Atlas);
			chara8Sprite.setScale(0.15f);
			chara8Anim = chara8Sprite.readSkeletonData(g.e.b("images/chara8.json"));
		}
		if (currentLevelInWorld != 3 &&  currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara9Atlas = manager.a("images/chara9.atlas");
			SkeletonJson chara9Sprite = new SkeletonJson(chara9Atlas);
			chara9Sprite.setScale(0.12f);
			chara9Anim = chara9Sprite.readSkeletonData(g.e.b("images/chara9.json"));
		}
		if (currentLevelInWorld == 19 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18) {
			chara10Atlas = manager.a("images/chara10.atlas");
			SkeletonJson chara10Sprite = new SkeletonJson(chara10Atlas);
			chara10Sprite.setScale(0.06f);
			chara10Anim = chara10Sprite.readSkeletonData(g.e.b("images/chara10.json"));
		}
		if (currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 3 || currentLevelInWorld == 7 || currentLevelInWorld == 11 || currentLevelInWorld == 14  || currentLevelInWorld == 15 || currentLevelInWorld == 12) {
			chara11Atlas = manager.a("images/chara11.atlas");
			SkeletonJson chara11Sprite = new SkeletonJson(chara11Atlas);
			chara11Sprite.setScale(0.11f);
			chara11Anim = chara11Sprite.readSkeletonData(g.e.b("images/chara11.json"));
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara12Atlas = manager.a("images/chara12.atlas");
			SkeletonJson chara12Sprite = new SkeletonJson(chara12Atlas);
			chara12Sprite.setScale(0.05f);
			chara12Anim = chara12Sprite.readSkeletonData(g.e.b("images/chara12.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara13Atlas = manager.a("images/chara13.atlas");
			SkeletonJson chara13Sprite = new SkeletonJson(chara13Atlas);
			chara13Sprite.setScale(0.05f);
			chara13Anim = chara13Sprite.readSkeletonData(g.e.b("images/chara13.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara14Atlas = manager.a("images/chara14.atlas");
			SkeletonJson chara14Sprite = new SkeletonJson(chara14Atlas);
			chara14Sprite.setScale(0.05f);
			chara14Anim = chara14Sprite.readSkeletonData(g.e.b("images/chara14.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 8  || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 6) {
			chara15Atlas = manager.a("images/chara15.atlas");
			SkeletonJson chara15Sprite = new SkeletonJson(chara15Atlas);
			chara15Sprite.setScale(0.07f);
			chara15Anim = chara15Sprite.readSkeletonData(g.e.b("images/chara15.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara16Atlas = manager.a("images/chara16.atlas");
			SkeletonJson chara16Sprite = new SkeletonJson(chara16Atlas);
			chara16Sprite.setScale(0.07f);
			chara16Anim = chara16Sprite.readSkeletonData(g.e.b("images/chara16.json"));
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			chara17Atlas = manager.a("images/chara17.atlas");
			SkeletonJson chara17Sprite = new SkeletonJson(chara17Atlas);
			chara17Sprite.setScale(0.07f);
			chara17Anim = chara17Sprite.readSkeletonData(g.e.b("images/chara17.json"));
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 12) {
			chara18Atlas = manager.a("images/chara18.atlas");
			SkeletonJson chara18Sprite = new SkeletonJson(chara18Atlas);
			chara18Sprite.setScale(0.3f);
			chara18Anim = chara18Sprite.readSkeletonData(g.e.b("images/chara18.json"));
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			chara19Atlas = manager.a("images/chara19.atlas");
			SkeletonJson chara19Sprite = new SkeletonJson(chara19Atlas);
			chara19Sprite.setScale(0.27f);
			chara19Anim = chara19Sprite.readSkeletonData(g.e.b("images/chara19.json"));
		}

		if (currentWorld != 2) {
			fireAtlas = manager.a("images/fire.atlas");
			SkeletonJson fireSprite = new SkeletonJson(fireAtlas);
			fireSprite.setScale(1f);
			fireAnim = fireSprite.readSkeletonData(g.e.b("images/fire.json"));
		}
		else {
			fireAtlas = manager.a("images/plant.atlas");
			SkeletonJson fireSprite = new SkeletonJson(fireAtlas);
			fireSprite.setScale(0.3f);
			fireAnim = fireSprite.readSkeletonData(g.e.b("images/plant.json"));
		}

		breakableAtlas = manager.a("images/breakable.atlas");
		SkeletonJson breakableSprite = new SkeletonJson(breakableAtlas);
		breakableSprite.setScale(0.28f);
		breakableAnim = breakableSprite.readSkeletonData(g.e.b("images/breakable.json"));
		
		dinoAtlas = manager.a("images/dino.atlas");
		SkeletonJson dinoSprite = new SkeletonJson(dinoAtlas);
		dinoSprite.setScale(0.17f);
		dinoAnim = dinoSprite.readSkeletonData(g.e.b("images/dino.json"));		
		
		checkpointAtlas = manager.a("images/checkpoint.atlas");
		SkeletonJson checkpointSprite = new SkeletonJson(checkpointAtlas);
		checkpointSprite.setScale(0.15f);
		checkpointAnim = checkpointSprite.readSkeletonData(g.e.b("images/checkpoint.json"));
		
		powerupAtlas = manager.a("images/powerup.atlas");
		SkeletonJson powerupSprite = new SkeletonJson(powerupAtlas);
		powerupSprite.setScale(0.2f);
		powerupAnim = powerupSprite.readSkeletonData(g.e.b("images/powerup.json"));
		
		directionAtlas = manager.a("images/direction.atlas");
		SkeletonJson directionSprite = new SkeletonJson(directionAtlas);
		directionSprite.setScale(0.15f);
		directionAnim = directionSprite.readSkeletonData(g.e.b("images/direction.json"));
		
		// The four boss tests cannot overlap, so at most one boss atlas is read.
		if (currentWorld == 1 && currentLevel == 3) {
			bossAtlas = manager.a("images/boss1.atlas");
			SkeletonJson bossSprite = new SkeletonJson(bossAtlas);
			bossSprite.setScale(0.2f);
			bossAnim = bossSprite.readSkeletonData(g.e.b("images/boss1.json"));
	}
		if (currentWorld == 3 && currentLevel == 3) {
			bossAtlas = manager.a("images/boss2.atlas");
			SkeletonJson bossSprite = new SkeletonJson(bossAtlas);
			bossSprite.setScale(0.2f);
			bossAnim = bossSprite.readSkeletonData(g.e.b("images/boss2.json"));
	}
		if (currentWorld == 4 && currentLevel == 3) {
			bossAtlas = manager.a("images/boss3.atlas");
			SkeletonJson bossSprite = new SkeletonJson(bossAtlas);
			bossSprite.setScale(0.2f);
			bossAnim = bossSprite.readSkeletonData(g.e.b("images/boss3.json"));
	}
		if (currentWorld == 4 && currentLevel == 5) {
			bossAtlas = manager.a("images/boss4.atlas");
			SkeletonJson bossSprite = new SkeletonJson(bossAtlas);
			bossSprite.setScale(0.2f);
			bossAnim = bossSprite.readSkeletonData(g.e.b("images/boss4.json"));
	}
		if(currentWorld == 1){
			 worldPack = manager.a("images/worldone.pack");
			 
			 background = worldPack.findRegion("background");
			 midground = worldPack.findRegion("midground");
			 skyTop = worldPack.findRegion("skytop");
		 }
		 else if(currentWorld == 2){
			 worldPack = manager.a("images/worldtwo.pack");
			 
			 background = worldPack.findRegion("background");
			 midground = worldPack.findRegion("midground");
			 // World 2 has no skytop region; skyTop reuses midground.
			 skyTop = worldPack.findRegion("midground");


            if(currentLevel == 1){
	            seaAtlas1 = manager.a("images/sea10.atlas");
	            SkeletonJson seaSprite1 = new SkeletonJson(seaAtlas1);
	            seaSprite1.setScale(0.3f);
	            seaAnim1 = seaSprite1.readSkeletonData(g.e.b("images/sea10.json"));
	
	            seaAtlas2 = manager.a("images/sea18.atlas");
	            SkeletonJson seaSprite2 = new SkeletonJson(seaAtlas2);
	            seaSprite2.setScale(0.3f);
	            seaAnim2 = seaSprite2.readSkeletonData(g.e.b("images/sea18.json"));
	
	            seaAtlas3 = manager.a("images/sea15.atlas");
	            SkeletonJson seaSprite3 = new SkeletonJson(seaAtlas3);
	            seaSprite3.setScale(0.3f);
	            seaAnim3 = seaSprite3.readSkeletonData(g.e.b("images/sea15.json"));
	
	            seaAtlas4 = manager.a("images/sea13.atlas");
	            SkeletonJson seaSprite4 = new SkeletonJson(seaAtlas4);
	            seaSprite4.setScale(0.3f);
	            seaAnim4 = seaSprite4.readSkeletonData(g.e.b("images/sea13.json"));
	
	            seaAtlas5 = manager.a("images/sea12.atlas");
	            SkeletonJson seaSprite5 = new SkeletonJson(seaAtlas5);
	            seaSprite5.setScale(0.3f);
	            seaAnim5 = seaSprite5.readSkeletonData(g.e.b("images/sea12.json"));
	
	            seaAtlas6 = manager.a("images/sea9.atlas");
	            SkeletonJson seaSprite6 = new SkeletonJson(seaAtlas6);
	            seaSprite6.setScale(0.3f);
	            seaAnim6 = seaSprite6.readSkeletonData(g.e.b("images/sea9.json"));	
			}

            if(currentLevel == 2){
	            seaAtlas1 = manager.a("images/sea2.atlas");
	            SkeletonJson seaSprite1 = new SkeletonJson(seaAtlas1);
	            seaSprite1.setScale(0.3f);
	            seaAnim1 = seaSprite1.readSkeletonData(g.e.b("images/sea2.json"));
	
	            seaAtlas2 = manager.a("images/sea3.atlas");
	            SkeletonJson seaSprite2 = new SkeletonJson(seaAtlas2);
	            seaSprite2.setScale(0.3f);
	            seaAnim2 = seaSprite2.readSkeletonData(g.e.b("images/sea3.json"));
	
	            seaAtlas3 = manager.a("images/sea4.atlas");
	            SkeletonJson seaSprite3 = new SkeletonJson(seaAtlas3);
	            seaSprite3.setScale(0.3f);
	            seaAnim3 = seaSprite3.readSkeletonData(g.e.b("images/sea4.json"));
	
	            seaAtlas4 = manager.a("images/sea6.atlas");
	            SkeletonJson seaSprite4 = new SkeletonJson(seaAtlas4);
	            seaSprite4.setScale(0.3f);
	            seaAnim4 = seaSprite4.readSkeletonData(g.e.b("images/sea6.json"));
	
	            seaAtlas5 = manager.a("images/sea8.atlas");
	            SkeletonJson seaSprite5 = new SkeletonJson(seaAtlas5);
	            seaSprite5.setScale(0.3f);
	            seaAnim5 = seaSprite5.readSkeletonData(g.e.b("images/sea8.json"));
	
	            seaAtlas6 = manager.a("images/sea16.atlas");
	            SkeletonJson seaSprite6 = new SkeletonJson(seaAtlas6);
	            seaSprite6.setScale(0.3f);
	            seaAnim6 = seaSprite6.readSkeletonData(g.e.b("images/sea16.json"));
			}
            // Slot order differs from queueLevelAssets for level 3: slots 3 to 6 get sea17, sea1,
            // sea5 and sea7 here.
            if(currentLevel == 3){
	            seaAtlas1 = manager.a("images/sea14.atlas");
	            SkeletonJson seaSprite1 = new SkeletonJson(seaAtlas1);
	            seaSprite1.setScale(0.3f);
	            seaAnim1 = seaSprite1.readSkeletonData(g.e.b("images/sea14.json"));
	
	            seaAtlas2 = manager.a("images/sea11.atlas");
	            SkeletonJson seaSprite2 = new SkeletonJson(seaAtlas2);
	            seaSprite2.setScale(0.3f);
	            seaAnim2 = seaSprite2.readSkeletonData(g.e.b("images/sea11.json"));
	
	            seaAtlas3 = manager.a("images/sea17.atlas");
	            SkeletonJson seaSprite3 = new SkeletonJson(seaAtlas3);
	            seaSprite3.setScale(0.3f);
	            seaAnim3 = seaSprite3.readSkeletonData(g.e.b("images/sea17.json"));
	
	            seaAtlas4 = manager.a("images/sea1.atlas");
	            SkeletonJson seaSprite4 = new SkeletonJson(seaAtlas4);
	            seaSprite4.setScale(0.3f);
	            seaAnim4 = seaSprite4.readSkeletonData(g.e.b("images/sea1.json"));
	
	            seaAtlas5 = manager.a("images/sea5.atlas");
	            SkeletonJson seaSprite5 = new SkeletonJson(seaAtlas5);
	            seaSprite5.setScale(0.3f);
	            seaAnim5 = seaSprite5.readSkeletonData(g.e.b("images/sea5.json"));
	
	            seaAtlas6 = manager.a("images/sea7.atlas");
	            SkeletonJson seaSprite6 = new SkeletonJson(seaAtlas6);
	            seaSprite6.setScale(0.3f);
	            seaAnim6 = seaSprite6.readSkeletonData(g.e.b("images/sea7.json"));
			}
            if(currentLevel == 4){
	            seaAtlas1 = manager.a("images/sea18.atlas");
	            SkeletonJson seaSprite1 = new SkeletonJson(seaAtlas1);
	            seaSprite1.setScale(0.3f);
	            seaAnim1 = seaSprite1.readSkeletonData(g.e.b("images/sea18.json"));
	
	            seaAtlas2 = manager.a("images/sea17.atlas");
	            SkeletonJson seaSprite2 = new SkeletonJson(seaAtlas2);
	            seaSprite2.setScale(0.3f);
	            seaAnim2 = seaSprite2.readSkeletonData(g.e.b("images/sea17.json"));
	
	            seaAtlas3 = manager.a("images/sea13.atlas");
	            SkeletonJson seaSprite3 = new SkeletonJson(seaAtlas3);
	            seaSprite3.setScale(0.3f);
	            seaAnim3 = seaSprite3.readSkeletonData(g.e.b("images/sea13.json"));
	
	            seaAtlas4 = manager.a("images/sea4.atlas");
	            SkeletonJson seaSprite4 = new SkeletonJson(seaAtlas4);
	            seaSprite4.setScale(0.3f);
	            seaAnim4 = seaSprite4.readSkeletonData(g.e.b("images/sea4.json"));
	
	            seaAtlas5 = manager.a("images/sea10.atlas");
	            SkeletonJson seaSprite5 = new SkeletonJson(seaAtlas5);
	            seaSprite5.setScale(0.3f);
	            seaAnim5 = seaSprite5.readSkeletonData(g.e.b("images/sea10.json"));
	
	            seaAtlas6 = manager.a("images/sea16.atlas");
	            SkeletonJson seaSprite6 = new SkeletonJson(seaAtlas6);
	            seaSprite6.setScale(0.3f);
	            seaAnim6 = seaSprite6.readSkeletonData(g.e.b("images/sea16.json"));
			}
            
            if(currentLevel == 5){
	            seaAtlas1 = manager.a("images/sea8.atlas");
	            SkeletonJson seaSprite1 = new SkeletonJson(seaAtlas1);
	            seaSprite1.setScale(0.3f);
	            seaAnim1 = seaSprite1.readSkeletonData(g.e.b("images/sea8.json"));
	
	            seaAtlas2 = manager.a("images/sea15.atlas");
	            SkeletonJson seaSprite2 = new SkeletonJson(seaAtlas2);
	            seaSprite2.setScale(0.3f);
	            seaAnim2 = seaSprite2.readSkeletonData(g.e.b("images/sea15.json"));
	
	            seaAtlas3 = manager.a("images/sea12.atlas");
	            SkeletonJson seaSprite3 = new SkeletonJson(seaAtlas3);
	            seaSprite3.setScale(0.3f);
	            seaAnim3 = seaSprite3.readSkeletonData(g.e.b("images/sea12.json"));
	
	            seaAtlas4 = manager.a("images/sea2.atlas");
	            SkeletonJson seaSprite4 = new SkeletonJson(seaAtlas4);
	            seaSprite4.setScale(0.3f);
	            seaAnim4 = seaSprite4.readSkeletonData(g.e.b("images/sea2.json"));
	
	            seaAtlas5 = manager.a("images/sea3.atlas");
	            SkeletonJson seaSprite5 = new SkeletonJson(seaAtlas5);
	            seaSprite5.setScale(0.3f);
	            seaAnim5 = seaSprite5.readSkeletonData(g.e.b("images/sea3.json"));
	
	            seaAtlas6 = manager.a("images/sea6.atlas");
	            SkeletonJson seaSprite6 = new SkeletonJson(seaAtlas6);
	            seaSprite6.setScale(0.3f);
	            seaAnim6 = seaSprite6.readSkeletonData(g.e.b("images/sea6.json"));
			}
           
        }
        else if(currentWorld == 3){
            worldPack = manager.a("images/worldthree.pack");

            background = worldPack.findRegion("background");
            midground = worldPack.findRegion("midground");
            skyTop = worldPack.findRegion("skytop");
        }
        else if(currentWorld == 4){
            worldPack = manager.a("images/worldfour.pack");
            
            background = worldPack.findRegion("background");
            midground = worldPack.findRegion("midground");
            skyTop = worldPack.findRegion("skytop");
        }
    }
	
	/**
	 * Needs queueMapAssets and loadMapSprites to have run first; mapAtlas is dereferenced
	 * directly.
	 */
	public final void unloadMapAssets(){
		
		manager.b("images/map.pack");
		manager.b("images/hero.atlas");
		
		mapAtlas.dispose();
	}

	/**
	 * Takes the same arguments as the matching queueLevelAssets and loadLevelSprites calls, so the
	 * same paths are passed back.
	 */
	public final void unloadLevelAssets(int currentWorld, int currentLevel,
			int currentLevelInWorld) {
		
		if (currentWorld == 1) {
			manager.b("music/grassland.mp3");
		}
		if (currentWorld == 2) {
			manager.b("music/water.mp3");
		}
		if (currentWorld == 3) {
			manager.b("music/beach.mp3");
		}
		if (currentWorld == 4) {
			manager.b("music/jungle.mp3");
		}
		
		manager.b("images/extras.pack");
		manager.b("sounds/shoot.wav");
		manager.b("sounds/coin.wav");
		manager.b("sounds/gameover.ogg");
		if (currentWorld != 2) {
			manager.b("sounds/jump.ogg");
			manager.b("sounds/jumper.wav");
			manager.b("sounds/PlatformBreaks.ogg");
		} else {
			manager.b("sounds/Swim.ogg");
			manager.b("sounds/throw.mp3");
		}
		manager.b("sounds/win.ogg");
		manager.b("sounds/enemydie.ogg");
		manager.b("sounds/hurt.ogg");
		manager.b("sounds/heart.ogg");
		manager.b("sounds/dragonshoot.ogg");
		
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.b("images/chara1.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 6) {
			manager.b("images/chara2.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.b("images/chara3.atlas");
		}
		if (currentLevelInWorld != 15) {
			manager.b("images/chara4.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 8 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.b("images/chara5.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.b("images/chara6.atlas");
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.b("images/chara7.atlas");
		}
		if (currentLevelInWorld == 2 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.b("images/chara8.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.b("images/chara9.atlas");
		}
		if (currentLevelInWorld == 19 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18) {
			manager.b("images/chara10.atlas");
		}
		if (currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 13 || currentLevelInWorld == 3 || currentLevelInWorld == 7 || currentLevelInWorld == 11 || currentLevelInWorld == 14  || currentLevelInWorld == 15 || currentLevelInWorld == 12) {
			manager.b("images/chara11.atlas");
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 10 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.b("images/chara12.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.b("images/chara13.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.b("images/chara14.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 8  || currentLevelInWorld == 10 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 6) {
			manager.b("images/chara15.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 9 || currentLevelInWorld == 12 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.b("images/chara16.atlas");
		}
		if (currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 12 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19) {
			manager.b("images/chara17.atlas");
		}
		if (currentLevelInWorld == 0 || currentLevelInWorld == 1 || currentLevelInWorld == 2 || currentLevelInWorld == 4 || currentLevelInWorld == 5 || currentLevelInWorld == 6 || currentLevelInWorld == 8 || currentLevelInWorld == 9 || currentLevelInWorld == 13 || currentLevelInWorld == 16 || currentLevelInWorld == 17 || currentLevelInWorld == 18 || currentLevelInWorld == 19 || currentLevelInWorld == 12) {
			manager.b("images/chara18.atlas");
		}
		if (currentLevelInWorld != 3 && currentLevelInWorld != 7 && currentLevelInWorld != 11 && currentLevelInWorld != 14  && currentLevelInWorld != 15) {
			manager.b("images/chara19.atlas");
		}

		if (currentWorld != 2) {
			manager.b("images/fire.atlas");
		}
		else {
			manager.b("images/plant.atlas");
		}
		
		manager.b("images/breakable.atlas");
		manager.b("images/dino.atlas");
		manager.b("images/checkpoint.atlas");
		manager.b("images/powerup.atlas");
		manager.b("images/direction.atlas");
		
		if (currentWorld == 1 && currentLevel == 3) {
			manager.b("images/boss1.atlas");
	}
		if (currentWorld == 3 && currentLevel == 3) {
			manager.b("images/boss2.atlas");
	}
		if (currentWorld == 4 && currentLevel == 3) {
			manager.b("images/boss3.atlas");
	}
		if (currentWorld == 4 && currentLevel == 5) {
			manager.b("images/boss4.atlas");
	}
		// Works on levels without a boss too, because queueLevelAssets always assigns a new object
		// to bossAtlas.
		bossAtlas.dispose();
		// The sea fields are dereferenced only in world 2, for levels 1 to 5, where
		// queueLevelAssets assigned all six.
		if(currentWorld == 2){
			
            if(currentLevel == 1){

	            seaAtlas1.dispose();
	            manager.b("images/sea10.atlas");
	
	            seaAtlas2.dispose();
	            manager.b("images/sea18.atlas");
	
	            seaAtlas3.dispose();
	            manager.b("images/sea15.atlas");
	
	            seaAtlas4.dispose();
	            manager.b("images/sea13.atlas");
	
	            seaAtlas5.dispose();
	            manager.b("images/sea12.atlas");
	
	            seaAtlas6.dispose();
	            manager.b("images/sea9.atlas");
            }
            if(currentLevel == 2){
	            seaAtlas1.dispose();
	            manager.b("images/sea2.atlas");
	
	            seaAtlas2.dispose();
	            manager.b("images/sea3.atlas");
	
	            seaAtlas3.dispose();
	            manager.b("images/sea4.atlas");
	
	            seaAtlas4.dispose();
	            manager.b("images/sea6.atlas");
	
	            seaAtlas5.dispose();
	            manager.b("images/sea8.atlas");
	
	            seaAtlas6.dispose();
	            manager.b("images/sea16.atlas");
            }
            if(currentLevel == 3){
	            seaAtlas1.dispose();
	            manager.b("images/sea14.atlas");
	
	            seaAtlas2.dispose();
	            manager.b("images/sea11.atlas");
	
	            seaAtlas3.dispose();
	            manager.b("images/sea7.atlas");
	
	            seaAtlas4.dispose();
	            manager.b("images/sea17.atlas");
	
	            seaAtlas5.dispose();
	            manager.b("images/sea1.atlas");
	
	            seaAtlas6.dispose();
	            manager.b("images/sea5.atlas");
            }
            if(currentLevel == 4){
	            seaAtlas1.dispose();
	            manager.b("images/sea18.atlas");
	
	            seaAtlas2.dispose();
	            manager.b("images/sea17.atlas");
	
	            seaAtlas3.dispose();
	            manager.b("images/sea13.atlas");
	
	            seaAtlas4.dispose();
	            manager.b("images/sea4.atlas");
	
	            seaAtlas5.dispose();
	            manager.b("images/sea10.atlas");
	
	            seaAtlas6.dispose();
	            manager.b("images/sea16.atlas");
            }
            if(currentLevel == 5){
	            seaAtlas1.dispose();
	            manager.b("images/sea8.atlas");
	
	            seaAtlas2.dispose();
	            manager.b("images/sea15.atlas");
	
	            seaAtlas3.dispose();
	            manager.b("images/sea12.atlas");
	
	            seaAtlas4.dispose();
	            manager.b("images/sea2.atlas");
	
	            seaAtlas5.dispose();
	            manager.b("images/sea3.atlas");
	
	            seaAtlas6.dispose();
	            manager.b("images/sea6.atlas");
            }
		}
		
		dinoAtlas.dispose();
		// These fields must already be set by loadLevelSprites. Calling this before loading a
		// level dereferences null fields.
		coinSound.d();
		gameOverSound.d();
		jumpSound.d();
		powerupAtlas.dispose();
		directionAtlas.dispose();
		
		extrasAtlas.dispose();
		
		
		
		manager.b("images/hero.atlas");
		
		manager.b("images/bbullet.pack");
		
		heroAtlas.dispose();
		bbulletAtlas.dispose();

		// worldPack is released directly only in world 1; the other worlds pass only the path.
		if(currentWorld == 1){
			 manager.b("images/worldone.pack");
			 worldPack.dispose();
		 }
		 else if(currentWorld == 2){
			 manager.b("images/worldtwo.pack");
		 }
		 else if(currentWorld == 3){
			 manager.b("images/worldthree.pack");
		 }
		 else if(currentWorld == 4){
			 manager.b("images/worldfour.pack");
		 }
	}

    public final void unloadAsset(String name){
       manager.b(name);
    }

    /**
     * Needs loadGuiAssets to have run, because mainLoader is dereferenced without a check.
     */
    @Override
    public final void dispose() {
       manager.d();
       mainLoader.firstDisposable.dispose();
       mainLoader.secondDisposable.dispose();
       mainLoader.thirdDisposable.dispose();
    }
    /**
     * unloadMenu runs on the current manager, which is then replaced, so the menu music, the menu
     * pack and chara14 all go on the new one, where the next unloadMenu finds them.
     */
    public final void loadMenu(){
       unloadMenu();
       // the menu screen assets go into a fresh manager
       manager = new f();

       manager.b("music/menu.mp3", com.badlogic.gdx.b.a_2.class);
       // Blocks here, so menuMusic can be read straight after.
       manager.b();
       menuMusic = (com.badlogic.gdx.b.a_2) manager.a("music/menu.mp3", com.badlogic.gdx.b.a_2.class);

       mainScreenAtlas = new TextureAtlas();
       manager.b("images/mainscreen.pack",  TextureAtlas.class);

       // The menu screen uses chara14 on its own, with 0.07f, separate from any level copy.
       chara14Atlas = new TextureAtlas();
       manager.b("images/chara14.atlas",  TextureAtlas.class);

        manager.b();

       mainScreenAtlas = manager.a("images/mainscreen.pack");
       
       startScreen = mainScreenAtlas.findRegion("startscreen");
       
       musicOn = mainScreenAtlas.findRegion("musicon");
       musicOff = mainScreenAtlas.findRegion("musicoff");
       soundOff = mainScreenAtlas.findRegion("soundoff");
       soundOn = mainScreenAtlas.findRegion("soundon");
       playOff = mainScreenAtlas.findRegion("playoff");
       playOn = mainScreenAtlas.findRegion("playon");
       stop = mainScreenAtlas.findRegion("stop");

       chara14Atlas = manager.a("images/chara14.atlas");
       SkeletonJson chara14Sprite = new SkeletonJson(chara14Atlas);
       chara14Sprite.setScale(0.07f);
       chara14Anim = chara14Sprite.readSkeletonData(g.e.b("images/chara14.json"));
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
     * Each release is guarded by a check on the current manager or a null test, so calling this
     * when nothing is loaded is allowed. It still needs a non-null manager.
     */
    public final void unloadMenu(){
    	if(manager.a((Object) "images/mainscreen.pack")){
    		manager.b("images/mainscreen.pack");
    	}
    	if(manager.a((Object) "images/chara14.atlas")){
    		manager.b("images/chara14.atlas");
    	}
    	if(startScreen != null){
            // startScreen is cleared after this call, so a second unloadMenu skips this step.
            startScreen.getTexture().dispose();
        	startScreen = null;
    	}
    	if(manager.a((Object) "music/menu.mp3")){
    		manager.b("music/menu.mp3");
    		menuMusic.d();
    	}	
        
        if(mainScreenAtlas != null) mainScreenAtlas.dispose();
    }

    @Override
    public final void error(AssetDescriptor asset, Throwable throwable) {
       Gdx.app.error(TAG, "Couldn't load asset '" + asset.fileName + "'", throwable);
    }

    public final f getManager() {
        return this.manager;
    }

    /**
     * Reads gui.pack, which setManager queued, from the current manager. That manager is also
     * handed to LevelAssets, so a later manager swap does not reach it.
     */
    public final void loadGuiAssets(){
       TextureAtlas gui = manager.a("images/gui.pack");
       guiAssets = new GuiAssets(this, gui);
       mainLoader = new MainLoader(this);
       levelAssets = new LevelAssets(this, manager);
    }
}
