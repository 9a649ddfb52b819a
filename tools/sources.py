#!/usr/bin/env python3
"""Links the files that build/sources.txt names (paths under src/main/java, one a line, '#' starts a
comment) into the folder that Maven compiles. Run by Maven at generate-sources:
  python3 tools/sources.py TARGET_DIR
With TARGET_DIR = src/main/java itself (the profile `all`), it does nothing."""
import os, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, 'src', 'main', 'java')


def listed():
    with open(os.path.join(TOP, 'build', 'sources.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                yield line


def main(target):
    target = os.path.abspath(target)
    if target == SRC:
        return 0
    want = set(listed())
    missing = [p for p in want if not os.path.isfile(os.path.join(SRC, p))]
    if missing:
        sys.exit('sources: build/sources.txt names files that are not there: ' + ', '.join(sorted(missing)[:20]))
    for dirpath, _dirs, files in os.walk(target):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), target)
            if rel not in want:
                os.unlink(os.path.join(dirpath, name))
    for rel in want:
        dst = os.path.join(target, rel)
        if not os.path.lexists(dst):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(SRC, rel), dst)
    print(f'sources: {len(want)} files in the build')
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1]))
