// Stand-in for NewbieGuide's Controller (com.github.huburt-Hu:NewbieGuide, JitPack only): used as a type.
package com.app.hubert.guide.core;

public class Controller {
}
