/*
 * Drives the playable character: a Box2D body that the game moves, plus a Spine skeleton that
 * update places on the body and render draws. Each start method switches the skeleton to an
 * animation and sets the matching state flag. Most of them restart the animation only when that
 * flag was not already set, so they can be called every frame. update also counts down the
 * invulnerability blink and the cooldown, and swaps in a random idle variant after a long idle.
 * Animation events reach PlayerDeathListener and PlayerThrowListener, which set deathAnimDone or
 * fire a bullet through the level.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.assets.LoadState;
import com.lanbevio.game.level.LevelScreen;

public final class Player {
    /** Stores the body this player uses. */
    Body body;

    /** This animator is used to controllably animate the player's skeleton. */
    private AnimationState animationController;

    /** This renderer is used to draw the player's skeleton. */
    private SkeletonRenderer    renderer;
    boolean	running;
    boolean	jumping;
    boolean	doubleJumping;
    boolean	idling;
    boolean	dying;
    private AnimationStateData stateData;
    private Skeleton   skeleton;
    boolean deathAnimDone;
    boolean swimming;
    public boolean slowMotion;
    TimedEscape effects;
    boolean  hurt;
    int idleCounter=0;
   
    /**
     * Counts down only while above zero and not in slow motion, so the initial -1 stays at -1
     * until something sets it higher.
     */
    int cooldown=-1;
   
	int lastState=-2;
	 boolean controllable = true;
	    boolean paused = false;
	    float width;
	float height;
    float speedBoost=0;
    LevelScreen level ;
    /**
     * Starts at 100, so a new player begins invulnerable and blinking.
     */
    int invulnerableFrames = 100;
    LoadState skin = LoadState.DEFAULT;
    int lives=4;
    int maxLives=4;
    boolean effectsEnabled=false;
  
    boolean visible;
    
   /**
    * Counts down only while idling. The idle variant starts when it reaches exactly 2, and
    * startIdle resets it to 200.
    */
   int idleTimer=200;
    /**
     * Used to spawn the player.
     * 
     * @param body Stores the body the player uses for movement.
     * @param level The level the player belongs to.
     */
    public Player(final Body body, LevelScreen level) {
    	 this.visible = true;
    	    this.idleTimer = 200;
    	    this.width = 100;
    	    this.height = 200;
    	this.body = body;

    	this.renderer = new SkeletonRenderer();
    	this.level = level;
     	
    	
		
        this.skeleton = new Skeleton(Assets.INSTANCE.heroAnim);
        this.skeleton.setX(-400);
        this.skeleton.setY(-400);
        this.skeleton.updateWorldTransform();

        this.stateData = new AnimationStateData(Assets.INSTANCE.heroAnim);

        this.animationController = new AnimationState(this.stateData);
        
  		this.skeleton.setSkin(Assets.INSTANCE.heroAnim.getSkins().first());

		
        
		// Crossfades for 0.2 seconds when going from attack to idle, instead of snapping.
		stateData.setMix("attack", "idle", 0.2f);
        this.animationController.setAnimation(0, "run", true);
        if(this.slowMotion) {
    		this.animationController.getCurrent(0).setTimeScale(3f);
        }else {
            this.animationController.getCurrent(0).setTimeScale(1.2f);
			
		}

       
        // The "dead" event sets deathAnimDone and shows the HUD overlay, and the "throw" event
        // makes the level fire a bullet.
        this.animationController.addListener(new PlayerDeathListener(this,Assets.INSTANCE.heroAnim.findEvent("dead")));
        
        this.animationController.addListener(new PlayerThrowListener(this,Assets.INSTANCE.heroAnim.findEvent("throw")));
        
        
    }
 
    /**
     * The animation and effects restart only when entering the running state. The flags are
     * rewritten every call, so only running stays true.
     */
    public void startRunning() {
    	if(!running) {	this.animationController.clearTracks();
		this.skeleton.setToSetupPose(); 
    	this.animationController.setAnimation(0, "run", true).setTimeScale(1.2f);
        if(this.effectsEnabled)effects.run();}
        this.running=true;
		

		this.jumping=false;
    	this.idling=false;
    	this.dying=false;
    	this.doubleJumping=false;
    	this.swimming=false;

    	
    }
    public void  setFlipX(boolean flipX) {
    	
    
		// Mirrors the skeleton through a scale x of -1, and isFlipped reads the same sign back.
		this.skeleton.setScaleX(flipX ? -1 : 1);
		
	}
    /** Used to update the player every logical frame. */
    public void update(final float delta) {
    	// While invulnerable, every fifth frame is hidden. For example, counting down from 100,
    	// frames 95, 90 and so on are not drawn, which gives the blink.
    	if( invulnerableFrames > 0) {
    		invulnerableFrames--;
    		if(invulnerableFrames %5==0) {
            visible=false;}else {
            	visible=true;
            }
    	}else {
    		visible=true;
    	}
    	if(!this.slowMotion) {
    		if(this.cooldown>0) {
    			this.cooldown--;
    		}
    	}
    	 if (this.skeleton != null) {

             this.skeleton.setX( this.body.getPosition().x*LevelScreen.PIXELS);
             // The skeleton's y sits height / 3.7 pixels below the body's centre, about 54 pixels
             // for the height of 200.
             this.skeleton.setY(this.body.getPosition().y*LevelScreen.PIXELS-(this.height/3.7F));
    	 }
 
       this.animationController.update(delta);
        this.animationController.apply(this.skeleton);
       

        this.skeleton.updateWorldTransform();
       if(this.idling) {
    	   this.idleTimer--;
    	   // Picks idle2 or idle3 at random, plays it once, then loops its "cont" animation.
    	   // idleTimer keeps falling past 2, so this happens once per idle stretch.
    	   if(this.idleTimer==2) {
    		   int i = MathUtils.random(1,2);
    		   this.animationController.clearTracks();
    		   this.skeleton.setToSetupPose();
    		   switch(i) {
    		   case 1: 	this.animationController.setAnimation(0, "idle3", false).setTimeScale(1f);
    		   this.animationController.addAnimation(0, "idle3 cont...", true,0f).setTimeScale(1f);
    		   break;
    		   case 2:this.animationController.setAnimation(0, "idle2", false).setTimeScale(1f);
    		   this.animationController.addAnimation(0, "idle2 cont..", true,0f).setTimeScale(1f);
    		   break;
    		   
    		   }
    	   }
       }
      
    }

    /** Used to render the player. */
    public void render(com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch polygonBatch) {
        polygonBatch.begin();
        // Nothing is drawn while controllable is false or during a hidden blink frame, but the
        // batch is still begun and ended.
        if(this.controllable) {
            if(this.visible) {
            this.renderer.draw(polygonBatch, this.skeleton);
            }
            
            }

        polygonBatch.end();
    }
    public void startSwimming() {
    	if(!swimming) {	this.animationController.clearTracks();
		this.skeleton.setToSetupPose(); 
			this.animationController.setAnimation(0, "swim", true).setTimeScale(1.2f);
            }
			this.running=false;
			this.jumping=false;
	    	this.idling=false;
	    	this.dying=false;
	    	this.doubleJumping=false;
	    	this.swimming=true;
    	
    }
    
    public void startJumping() {
    	if(!this.jumping) {this.animationController.clearTracks();
		this.skeleton.setToSetupPose();
		if(MathUtils.randomBoolean()) {
        this.animationController.setAnimation(0, "jump", false);}else {
        	this.animationController.setAnimation(0, "jump2", false);
        }
        this.animationController.getCurrent(0).setTimeScale(1f);
        if(this.effectsEnabled)effects.jump();
        }
        this.jumping=true;
		this.running=false;
    	this.idling=false;
    	this.dying=false;
    	this.doubleJumping=false;
    	this.swimming=false;
    }
    
    /**
     * Unlike the other start methods, this has no guard, so every call restarts the attack
     * animation.
     */
    public void startAttacking() {
    	this.animationController.clearTracks();
    	this.skeleton.setToSetupPose();
    	// In normal gravity, knockback is 20, or 40 with effects enabled. In low gravity it is
    	// always 40, and the swim attack plays when the player is off the ground.
    	if(!LevelScreen.lowGravity) {
			level.knockbackTimer=20;
    	if(this.effectsEnabled) {
			
			effects.attack();
			level.knockbackTimer=40;
			}
        this.animationController.setAnimation(0, "attack", false);}else {
    		level.knockbackTimer=40;
    		if(!level.getContactListener().isOnGround()) {
        	
        	this.animationController.setAnimation(0, "swimattack", false);
        	}else {
        		this.animationController.setAnimation(0, "attack", false);
        	}
        }
        this.animationController.getCurrent(0).setTimeScale(2f);
    	this.running=false;
		this.jumping=false;
    	this.idling=false;
    	this.dying=false;
    	this.doubleJumping=false;
    	this.swimming=false;

    }
    
    public void startDoubleJump() {
    	if(!doubleJumping) {this.animationController.clearTracks();
		this.skeleton.setToSetupPose();
        this.animationController.setAnimation(0, "djump", false).setTimeScale(1.5f);
        if(this.effectsEnabled)effects.doubleJump();    }
        this.jumping=false;
		this.running=false;
    	this.idling=false;
    	this.dying=false;
    	this.doubleJumping=true;
    	this.swimming=false;
    }
    
    public void startIdle() {
    	if(!this.idling) {this.animationController.clearTracks();
		this.skeleton.setToSetupPose(); 
		idleTimer=200;
        this.animationController.setAnimation(0, "idle", true).setTimeScale(1f);
        idleCounter=200;
        if(this.effectsEnabled)effects.idle();
        }
    	idleCounter--;
    	this.idling=true;
    	this.jumping=false;
		this.running=false;
    	this.dying=false;
    	this.doubleJumping=false;
    	this.swimming=false;
    }
    
    /**
     * Guarded so that the game-over sound plays and the music stops only once. The death animation
     * plays at half speed, and "dead2" is used in low gravity.
     */
    public void startDying() {
    if(!this.dying) {
		this.animationController.clearTracks();
    	this.skeleton.setToSetupPose(); 
    	if(LevelScreen.lowGravity) {
			this.animationController.setAnimation(0, "dead2", false);

    	}else {
			this.animationController.setAnimation(0, "dead", false);

    	}
            this.animationController.getCurrent(0).setTimeScale(0.5f);
            Audio.play(Assets.INSTANCE.gameOverSound);
			Audio.INSTANCE.stopMusic(); 

    	this.idling=false;
		this.jumping=false;
		this.running=false;
    	this.dying=true;
    	this.doubleJumping=false;
    	this.swimming=false;
        }
    }

	public boolean isFlipped() {
		return this.skeleton.getScaleX() < 0;
	}
	
	/**
	 * Each call costs one life, whatever invulnerableFrames holds. The hurt animation and the new
	 * invulnerability window apply only while lives remain, and the animation plays only on the
	 * ground.
	 */
	public void takeDamage() {
		lives--;
		if(!this.dying) {
			Audio.play(Assets.INSTANCE.hurtSound);  
		}
		if(lives>0) {
			invulnerableFrames = 100;
			hurt=true;
    	if(level.getContactListener().isOnGround()) {
    		this.animationController.clearTracks();
        	this.skeleton.setToSetupPose(); 
			this.animationController.setAnimation(0, "hurt", false).setTimeScale(2f);

    	}
		
	}
	}
	public boolean isDeathAnimDone() {
		return this.deathAnimDone;
	}
	
	public boolean isInvulnerable() {
    	return this.invulnerableFrames > 0;
	}

	/** Returns the body this player uses. */
	public Body getBody() {
    	return this.body;
	}

	/** Returns the position of this players body. */
	public Vector2 getPosition() {
    	return this.body.getPosition();
	}

    /**
     * Returns the width of this player.
     * 
	 * @return The width of this player.
	 */
	public float getWidth() {
		return this.width;
	}

    /**
     * Returns the height of this player.
	 * 
	 * @return The height of this player.
	 */
	public float getHeight() {
		return this.height;
	}

	/**
	 * @return Returns the lives.
	 */
	public float getLives() {
		// The int life count is widened to float for callers.
		return this.lives;
	}

	public void dispose() {
		this.skeleton=null;
		this.renderer=null;
		this.animationController=null;
		this.stateData=null;
		
	}

	public boolean isActive() {
		return controllable;
	}

	public TimedEscape getEffects() {
		return effects;
	}

	/**
	 * Plays the spring jump without touching any state flag, so the next start method's guard
	 * still sees the previous state.
	 */
	public void startSpringJump() {
		this.animationController.clearTracks();
		this.skeleton.setToSetupPose();
        this.animationController.setAnimation(0, "springjump", false).setTimeScale(1.5f);
        if(this.effectsEnabled)effects.springJump();
	}
}
