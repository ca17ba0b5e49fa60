package com.melribex.psst.view.a;

class Placeholder {}
