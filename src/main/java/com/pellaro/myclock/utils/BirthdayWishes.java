/*
 * Holds a fixed in-memory list of birthday greeting texts for callers to read. The constructor
 * creates the list and fills it through populateWishes. getWishes hands back that same list object
 * rather than a copy, so changes a caller makes are seen by this instance.
 */
package com.pellaro.myclock.utils;

import java.util.ArrayList;
import java.util.List;

public class BirthdayWishes {
	
	/**
	 * Null until the constructor assigns it, and populateWishes dereferences it, so that
	 * assignment must come first.
	 */
	private List<String> wishes = null;
	
	public BirthdayWishes() {
		wishes = new ArrayList<String>();
		// populateWishes appends rather than replaces, so calling it again on the same instance
		// adds a second copy of every entry: 22 texts after construction, 44 after one more call.
		populateWishes();
	}
	
	public void populateWishes() {
		wishes.add("大海啊全他妈是水，蜘蛛啊全他妈是腿，辣椒啊真他妈辣嘴，认识你啊真他妈不后悔。祝生日快乐，天天开怀合不拢嘴 生日祝福");
		wishes.add("两片绿叶，饱含着同根生的情谊；一句贺词，浓缩了我对你的祝福。愿快乐拥抱你，在这属于你的特别的一天，生日快乐！ 生日祝福");
		wishes.add("我为你收集了大自然所有的美，放在你生日的烛台上。将能说的话都藏在花蕾里，让它成为待放的秘密。生日快乐！ 生日祝福");
		wishes.add("爸爸，献上我的谢意，为了这么多年来您对我付出的耐心和爱心！愿我的祝福，如一缕灿烂的阳光，在您的眼里流淌。生日快乐！ 生日祝福");
		wishes.add("一支蜡烛，一颗心愿，一份真情，祝你生日快乐！祝我美丽的，乐观的，热情的，健康自信的，充满活力的大朋友---妈妈，生日快乐！ 生日祝福");
		wishes.add(" 如果我有一百万 我将送你999999 我有一百万吗 没有 所以我只能用一毛钱发个短信 祝你国庆快乐 生日祝福");
		wishes.add("寿星佬，我祝你所有的希望都能如愿，所有的梦想都能实现，所有的等候都能出现，所有的付出都能兑现 生日祝福");
		wishes.add("一直以来有句话想对你说，但苦于没有机会，今天我终于鼓起勇气\u2026\u2026\u2026\u2026生日快乐 生日祝福 ");
		wishes.add("今天是你的生日，你的朋友为你点播了一首动力火车的当，请拿你的手机在地板上狠狠地敲一下\u2026\u2026\u2026\u2026好，点歌完毕 生日祝福");
		wishes.add("猪，你快快长！猪，你早日出栏！猪，你生日快乐！ 生日祝福 ");
		wishes.add(" 知道你快过生日了，想要什么礼物就直管说，说呀，快说呀\u2026\u2026\u2026\u2026\u2026\u2026短信看完，时效已过 生日祝福");
		wishes.add("*生日快乐*祝你今天抬头看见丘比特，出门遇上大美人，低头捡捆百元钞，回家踩上臭狗屎！哈哈！ 生日祝福");
		wishes.add("送你一份有屎以来，粪量最重的生日礼物。你一定会大吃一斤，请你包含。如觉的粪量不够，还请自便");
		wishes.add("世态炎凉时年丑啊!能活到这年头很不容易啊!谁不是这样死皮赖脸活下去?千万不要有啥想法，活下去吧!祝你生日快乐!");
		wishes.add("年年岁岁花相似，岁岁年年人不同。醒来惊觉不是梦，眉间皱纹又一重。在你生日的这一天，只希望你能快乐、健康、美丽生日快乐!");
		wishes.add("亲爱的，我只想告诉你：你的一切都在牵动着我的心，永远深爱着你。");
		wishes.add("一女士进一宠物店，要买一件小狗的毛衣、售货员请她带小狗来，以便查看尺寸、小姐：不行，我是想在它生日那天，给它一个惊喜。");
		wishes.add("又是一个美好的开始，愿我虔诚的祝福，带给你成功的一年，祝你生日快乐! 在你生日来临之即，祝事业正当午，身体壮如虎，金钱不胜数，干活不辛苦，悠闲像老鼠，浪漫似乐谱，快乐莫你属");
		wishes.add("你好可怜哦，今天明明是你的生日却还要上班，但是没关系，因为你收到了我的祝福，相信你今天过得会很开心！");
		wishes.add("今天是你的生日，为了表示祝贺，所有女厕和女浴室均免费向您开放，欢迎光临！");
		wishes.add("有句话一直没敢对你说，可是你生日的时候再不说就没机会了：你真地好讨厌\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026讨人喜欢，百看不厌");
		wishes.add("当我把神灯擦三下后，灯神问我想许什么愿？我说：我想你帮我保佑一个正在看短信的人，希望那人生日快乐，永远幸福发送");
	}
	
	public List<String> getWishes() {
		return wishes;
	}
}
